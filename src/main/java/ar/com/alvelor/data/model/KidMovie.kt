package ar.com.alvelor.data.model

import com.google.firebase.firestore.Exclude

/**
 * Data class representing a movie.
 * Excludes the movieId field when being uploaded to Firebase Firestore.
 */
data class KidMovie(
    @Exclude
    var movieId: String = "",
    val id: String = "",
    val title: String = "",
    val overview: String = "",
    val original_language: String = "",
    val poster_path: String = "",
    val backdrop_path: String = "",
    val release_date: String = ""
)
