/*
 * Retrofit turns each method into a GET request. The path is resolved against the instance's base
 * URL, every @Query parameter is appended to the query string, and the response body is converted
 * to MovieList.
 */
package ar.com.alvelor.repository

import ar.com.alvelor.data.model.MovieList
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * TMDB's v3 API, relative to its base URL.
 */
interface WebService {
    @GET("movie/upcoming")
    suspend fun getUpcomingMovies(
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String
    ): MovieList

    @GET("movie/top_rated")
    suspend fun getTopRatedMovies(
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String
    ): MovieList

    @GET("movie/popular")
    suspend fun getPopularMovies(
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
        @Query("region") region: String
    ): MovieList

    /**
     * Search sends no region and takes its query text first.
     */
    @GET("search/movie")
    suspend fun getMovieByName(
        @Query("query") query: String,
        @Query("api_key") apiKey: String,
        @Query("language") language: String
    ): MovieList
}
