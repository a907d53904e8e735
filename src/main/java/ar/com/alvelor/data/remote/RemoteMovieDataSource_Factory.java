/*
 * Builds RemoteMovieDataSource objects for Dagger from a WebService provider and a
 * FirebaseFirestore provider. get() fetches one value from each and hands both, in that order, to
 * newInstance, which calls the constructor. create() only wraps the two providers, and newInstance
 * serves callers that already hold the objects.
 */
package ar.com.alvelor.data.remote;

import ar.com.alvelor.repository.WebService;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteMovieDataSource_Factory implements Factory<RemoteMovieDataSource> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public RemoteMovieDataSource_Factory(Provider<WebService> webServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.webServiceProvider = webServiceProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public RemoteMovieDataSource get() {
    // Providers are queried anew on every get().
    return newInstance(webServiceProvider.get(), firestoreProvider.get());
  }

  public static RemoteMovieDataSource_Factory create(Provider<WebService> webServiceProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new RemoteMovieDataSource_Factory(webServiceProvider, firestoreProvider);
  }

  public static RemoteMovieDataSource newInstance(WebService webService,
      FirebaseFirestore firestore) {
    return new RemoteMovieDataSource(webService, firestore);
  }
}
