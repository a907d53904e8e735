/*
 * Creates MovieRepositoryImpl objects for Dagger by combining a remote and a local movie data
 * source. create and the constructor only keep the two providers. get resolves both, remote then
 * local, and passes them to newInstance, the one place the repository constructor runs.
 */
package ar.com.alvelor.repository;

import ar.com.alvelor.data.local.LocalMovieDataSource;
import ar.com.alvelor.data.remote.RemoteMovieDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieRepositoryImpl_Factory implements Factory<MovieRepositoryImpl> {
  private final Provider<RemoteMovieDataSource> dataSourceRemoteProvider;

  private final Provider<LocalMovieDataSource> dataSourceLocalProvider;

  public MovieRepositoryImpl_Factory(Provider<RemoteMovieDataSource> dataSourceRemoteProvider,
      Provider<LocalMovieDataSource> dataSourceLocalProvider) {
    this.dataSourceRemoteProvider = dataSourceRemoteProvider;
    this.dataSourceLocalProvider = dataSourceLocalProvider;
  }

  @Override
  public MovieRepositoryImpl get() {
    // Every call builds a new repository. Whether the data sources are shared depends on what the
    // two providers return.
    return newInstance(dataSourceRemoteProvider.get(), dataSourceLocalProvider.get());
  }

  public static MovieRepositoryImpl_Factory create(
      Provider<RemoteMovieDataSource> dataSourceRemoteProvider,
      Provider<LocalMovieDataSource> dataSourceLocalProvider) {
    return new MovieRepositoryImpl_Factory(dataSourceRemoteProvider, dataSourceLocalProvider);
  }

  public static MovieRepositoryImpl newInstance(RemoteMovieDataSource dataSourceRemote,
      LocalMovieDataSource dataSourceLocal) {
    return new MovieRepositoryImpl(dataSourceRemote, dataSourceLocal);
  }
}
