/*
 * Builds MovieViewModel instances for Dagger from a MovieRepository and a ToastHelper. create only
 * wraps the two providers. On each call, get asks each provider for a value and passes both to
 * newInstance, the one place the constructor runs.
 */
package ar.com.alvelor.presentation;

import ar.com.alvelor.application.ToastHelper;
import ar.com.alvelor.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieViewModel_Factory implements Factory<MovieViewModel> {
  private final Provider<MovieRepository> repoProvider;

  private final Provider<ToastHelper> toastHelperProvider;

  public MovieViewModel_Factory(Provider<MovieRepository> repoProvider,
      Provider<ToastHelper> toastHelperProvider) {
    this.repoProvider = repoProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  @Override
  public MovieViewModel get() {
    // Dependencies are resolved in argument order, repository first.
    return newInstance(repoProvider.get(), toastHelperProvider.get());
  }

  public static MovieViewModel_Factory create(Provider<MovieRepository> repoProvider,
      Provider<ToastHelper> toastHelperProvider) {
    return new MovieViewModel_Factory(repoProvider, toastHelperProvider);
  }

  public static MovieViewModel newInstance(MovieRepository repo, ToastHelper toastHelper) {
    return new MovieViewModel(repo, toastHelper);
  }
}
