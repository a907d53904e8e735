/*
 * Implements MovieRepository as a thin router. Each method is a single expression that delegates
 * to one of two injected sources and returns its value unchanged. Nothing is cached, merged or
 * retried here, so a failure in either source reaches the caller as it is.
 */
package ar.com.alvelor.repository

import ar.com.alvelor.data.local.LocalMovieDataSource
import ar.com.alvelor.data.model.MovieFavorite
import ar.com.alvelor.data.remote.RemoteMovieDataSource
import javax.inject.Inject

/**
 * Lists come from the remote source, favourites from the local one.
 */
class MovieRepositoryImpl @Inject constructor(
    private val dataSourceRemote: RemoteMovieDataSource,
    private val dataSourceLocal: LocalMovieDataSource
) : MovieRepository {
    override suspend fun getUpcomingMovies() = dataSourceRemote.getUpcomingMovies()

    override suspend fun getTopRatedMovies() = dataSourceRemote.getTopRatedMovies()

    override suspend fun getPopularMovies() = dataSourceRemote.getPopularMovies()

    /**
     * movieName is forwarded untrimmed, and an empty name goes to the remote source like any
     * other.
     */
    override suspend fun getSearchMovies(movieName: String) = dataSourceRemote.getSearchMovies(movieName)

    override suspend fun getClassicMovies() = dataSourceRemote.getClassicMovies()

    override suspend fun getKidsMovies() = dataSourceRemote.getKidsMovies()

    override suspend fun getReleaseMovies() = dataSourceRemote.getReleaseMovies()

    override suspend fun getTerrorMovies() = dataSourceRemote.getTerrorMovies()

    override suspend fun getFavoritesMovies() = dataSourceLocal.getFavoritesMovies()

    /**
     * Save and delete pass the caller's MovieFavorite through, so the local source decides how a
     * stored movie is matched.
     */
    override suspend fun saveFavoriteMovie(movie: MovieFavorite) = dataSourceLocal.saveFavorite(movie)

    override suspend fun deleteFavoriteMovie(movie: MovieFavorite) = dataSourceLocal.deleteFavoriteMovie(movie)

    override suspend fun isMovieFavorite(movie: MovieFavorite) = dataSourceLocal.isMovieFavorite(movie)
}
