/*
 * Sets the FirebaseFirestore field of a WebViewActivity: injectMembers takes a value from the
 * stored provider and passes it to the static injectFirestore, which assigns the field directly.
 */
package ar.com.alvelor.ui.videplayer;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public WebViewActivity_MembersInjector(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new WebViewActivity_MembersInjector(firestoreProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The provider is queried on every injection, so its scoping decides whether activities share
    // one instance.
    injectFirestore(instance, firestoreProvider.get());
  }

  public static void injectFirestore(WebViewActivity instance, FirebaseFirestore firestore) {
    instance.firestore = firestore;
  }
}
