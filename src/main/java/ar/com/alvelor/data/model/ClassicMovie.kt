package ar.com.alvelor.data.model

import com.google.firebase.firestore.Exclude

/**
 * Every property has a default so Firestore can build an instance through the no-argument
 * constructor when mapping a document.
 */
data class ClassicMovie(
    @Exclude
    var movieId: String = "",      // Document ID from Firestore (movieId)
    val id: String = "",           // Movie ID
    val likes: Long = 0,
    val title: String = "",
    val overview: String = "",
    val original_language: String = "",
    val poster_path: String = "",
    val backdrop_path: String = "",
    val release_date: String = "",
    @Exclude
    var liked: Boolean = false     // Indicates if the current user has liked this movie
)
