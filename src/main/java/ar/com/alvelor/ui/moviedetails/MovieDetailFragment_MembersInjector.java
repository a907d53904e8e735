/*
 * Sets MovieDetailFragment's firestore field for Dagger. create only stores the FirebaseFirestore
 * provider. injectMembers asks it for an instance each time and passes it to the static
 * injectFirestore, which assigns the field directly, so the field must stay visible to this
 * package.
 */
package ar.com.alvelor.ui.moviedetails;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieDetailFragment_MembersInjector implements MembersInjector<MovieDetailFragment> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public MovieDetailFragment_MembersInjector(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<MovieDetailFragment> create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new MovieDetailFragment_MembersInjector(firestoreProvider);
  }

  @Override
  public void injectMembers(MovieDetailFragment instance) {
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestore(MovieDetailFragment instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
