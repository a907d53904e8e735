package ar.com.alvelor.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ar.com.alvelor.data.model.MovieFavorite

@Dao
interface MovieDao {

    /**
     * Saves a movie as a favorite in the local database.
     * The REPLACE strategy ensures that if the movie already exists, it will be updated.
     *
     * @param movie The movie entity to be saved.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFavoriteMovie(movie: MovieFavorite)

    /**
     * Deletes a movie from the favorites list.
     *
     * @param movie The movie entity to be deleted.
     */
    @Delete
    suspend fun deleteFavoriteMovie(movie: MovieFavorite)

    /**
     * Retrieves all movies that have been marked as favorites.
     * Returns a list of favorite movies.
     *
     * @return A list of [MovieFavorite] objects.
     */
    @Query("SELECT * FROM MovieFavorite")
    suspend fun getAllFavoritesMovies(): List<MovieFavorite>

    /**
     * Retrieves a movie from the database by its ID.
     * Returns null if the movie is not found.
     *
     * @param movieId The ID of the movie to retrieve.
     * @return The [MovieFavorite] object if found, otherwise null.
     */
    @Query("SELECT * FROM MovieFavorite WHERE id = :movieId")
    suspend fun getMovieById(movieId: Int): MovieFavorite?
}
