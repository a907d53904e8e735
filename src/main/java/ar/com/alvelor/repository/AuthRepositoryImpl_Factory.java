/*
 * Creates AuthRepositoryImpl objects for Dagger from an AuthDataSource provider. create stores the
 * provider without calling it. Each get asks the provider for a data source and passes it to
 * newInstance, which calls the constructor.
 */
package ar.com.alvelor.repository;

import ar.com.alvelor.data.remote.AuthDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthDataSource> dataSourceAuthProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthDataSource> dataSourceAuthProvider) {
    this.dataSourceAuthProvider = dataSourceAuthProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every call builds a new repository, even if the provider returns the same data source.
    return newInstance(dataSourceAuthProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthDataSource> dataSourceAuthProvider) {
    return new AuthRepositoryImpl_Factory(dataSourceAuthProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthDataSource dataSourceAuth) {
    return new AuthRepositoryImpl(dataSourceAuth);
  }
}
