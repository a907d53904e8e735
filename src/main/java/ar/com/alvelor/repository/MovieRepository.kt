/*
 * Declares the suspending movie operations: fetching general lists and search results by name,
 * fetching the themed lists, and reading, adding, removing and checking favourites, which all take
 * or give MovieFavorite.
 */
package ar.com.alvelor.repository

import ar.com.alvelor.core.Resource
import ar.com.alvelor.data.model.ClassicMovie
import ar.com.alvelor.data.model.KidMovie
import ar.com.alvelor.data.model.MovieFavorite
import ar.com.alvelor.data.model.MovieList
import ar.com.alvelor.data.model.ReleaseMovie
import ar.com.alvelor.data.model.TerrorMovie

interface MovieRepository {
    suspend fun getUpcomingMovies(): MovieList
    suspend fun getTopRatedMovies(): MovieList
    suspend fun getPopularMovies(): MovieList
    suspend fun getSearchMovies(movieName: String): MovieList
    /**
     * From here on, lists come wrapped in Resource, unlike the bare MovieList of the four calls
     * above.
     */
    suspend fun getClassicMovies(): Resource<List<ClassicMovie>>
    suspend fun getKidsMovies(): Resource<List<KidMovie>>
    suspend fun getReleaseMovies(): Resource<List<ReleaseMovie>>
    suspend fun getTerrorMovies(): Resource<List<TerrorMovie>>
    suspend fun getFavoritesMovies(): Resource<List<MovieFavorite>>
    suspend fun saveFavoriteMovie(movie: MovieFavorite)
    suspend fun deleteFavoriteMovie(movie: MovieFavorite)
    suspend fun isMovieFavorite(movie: MovieFavorite): Boolean
}
