/*
 * Builds AuthDataSource objects for Dagger injection from three stored providers, one each for a
 * FirebaseAuth, a FirebaseFirestore and a FirebaseStorage. Each get() call pulls one value from
 * every provider and passes them to newInstance, which calls the constructor. create() only wraps
 * providers into a factory, while newInstance can be called directly when the three instances are
 * already in hand.
 */
package ar.com.alvelor.data.remote;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDataSource_Factory implements Factory<AuthDataSource> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public AuthDataSource_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  @Override
  public AuthDataSource get() {
    // Each call asks every provider again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(firebaseAuthProvider.get(), firebaseFirestoreProvider.get(), firebaseStorageProvider.get());
  }

  public static AuthDataSource_Factory create(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseFirestore> firebaseFirestoreProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    return new AuthDataSource_Factory(firebaseAuthProvider, firebaseFirestoreProvider, firebaseStorageProvider);
  }

  public static AuthDataSource newInstance(FirebaseAuth firebaseAuth,
      FirebaseFirestore firebaseFirestore, FirebaseStorage firebaseStorage) {
    return new AuthDataSource(firebaseAuth, firebaseFirestore, firebaseStorage);
  }
}
