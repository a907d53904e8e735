/*
 * Holds one terror-category movie record mapped to Firestore fields.
 */
package ar.com.alvelor.data.model

import com.google.firebase.firestore.Exclude

/**
 * Same shape as ReleaseMovie: defaults allow construction without arguments, and movieId can be
 * reassigned but is skipped by Firestore serialization.
 */
data class TerrorMovie (
    @Exclude
    @JvmField
    var movieId: String = "",
    val id: String = "",
    val title: String = "",
    val overview: String = "",
    val original_language: String = "",
    val poster_path: String = "",
    val backdrop_path: String = "",
    val release_date: String = ""
)
