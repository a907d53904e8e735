/*
 * Property names keep the JSON's snake_case keys; every property has a default, so a no-argument
 * constructor also exists.
 */
package ar.com.alvelor.data.model

/**
 * A movie as TMDB's lists and searches return it.
 */
data class Movie(
    val adult: Boolean = false,
    val backdrop_path: String = "",
    val id: Int = 0,
    val original_language: String = "",
    val original_title: String = "",
    val overview: String = "",
    val popularity: Double = 0.0,
    val poster_path: String = "",
    val release_date: String = "",
    val title: String = "",
    val video: Boolean = false,
    val vote_average: Double = 0.0,
    val vote_count: Int = 0
)

/**
 * Results default to an empty list rather than null.
 */
data class MovieList(val results: List<Movie> = listOf())
