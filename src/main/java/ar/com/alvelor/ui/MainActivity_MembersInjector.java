/*
 * Sets MainActivity's toastHelper field for Dagger. injectMembers asks the stored provider for a
 * ToastHelper on each call and delegates to the static injectToastHelper. That method writes the
 * field directly, so the field must stay visible to this package.
 */
package ar.com.alvelor.ui;

import ar.com.alvelor.application.ToastHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ToastHelper> toastHelperProvider;

  public MainActivity_MembersInjector(Provider<ToastHelper> toastHelperProvider) {
    this.toastHelperProvider = toastHelperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ToastHelper> toastHelperProvider) {
    return new MainActivity_MembersInjector(toastHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectToastHelper(instance, toastHelperProvider.get());
  }

  public static void injectToastHelper(MainActivity instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }
}
