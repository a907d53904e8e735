package ar.com.alvelor.data.local

import ar.com.alvelor.core.Resource
import ar.com.alvelor.data.model.MovieFavorite
import javax.inject.Inject

class LocalMovieDataSource @Inject constructor(private val movieDao: MovieDao) {
    /**
     * Saves the given movie as a favorite in the local database.
     *
     * @param movie The [MovieFavorite] object to be saved.
     */
    suspend fun saveFavorite(movie: MovieFavorite) {
        movieDao.saveFavoriteMovie(movie)
    }

    /**
     * Deletes the given movie from the favorites in the local database.
     *
     * @param movie The [MovieFavorite] object to be deleted.
     */
    suspend fun deleteFavoriteMovie(movie: MovieFavorite) {
        movieDao.deleteFavoriteMovie(movie)
    }

    /**
     * Retrieves a list of movies marked as favorites from the local database.
     *
     * @return A [Resource.Success] containing the list of favorite movies.
     */
    suspend fun getFavoritesMovies(): Resource<List<MovieFavorite>> {
        // Always returns Success, and an empty table gives an empty list; a DAO exception reaches
        // the caller instead of becoming an error Resource.
        return Resource.Success(movieDao.getAllFavoritesMovies())
    }

    suspend fun isMovieFavorite(movie: MovieFavorite): Boolean {
        // Only the id is looked up, so other fields of the passed movie may differ from the stored
        // row.
        return movieDao.getMovieById(movie.id) != null
    }

}
