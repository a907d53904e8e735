/*
 * Builds the Navigation-component NavDirections objects used to leave the movie screen. There is
 * one detail action that carries thirteen movie fields, plus four actions that carry no arguments.
 * The outer class has a private constructor and the detail data class is private, so callers get
 * these objects only from the companion functions. A NavController uses each result's actionId to
 * choose the destination and its arguments Bundle to pass the values along.
 */
package ar.com.alvelor.ui.movie

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ar.com.alvelor.R

class MovieFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal only when all thirteen fields match.
   */
  private data class ActionMovieFragmentToMovieDetailFragment(
    public val posterImageUrl: String,
    public val backgroundImageUrl: String,
    public val voteAverage: Float,
    public val voteCount: Int,
    public val overview: String,
    public val title: String,
    public val language: String,
    public val releaseDate: String,
    public val idMovie: Int,
    public val adult: Boolean,
    public val originalTitle: String,
    public val popularity: Float,
    public val video: Boolean
  ) : NavDirections {
    /**
     * This is the navigation resource id of the action that leads to the movie detail screen.
     */
    override val actionId: Int = R.id.action_movieFragment_to_movieDetailFragment

    /**
     * A new Bundle is built on every read. Each value is stored under its own property name as the
     * key, using the putter that matches its type (String, Float, Int or Boolean).
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("posterImageUrl", this.posterImageUrl)
        result.putString("backgroundImageUrl", this.backgroundImageUrl)
        result.putFloat("voteAverage", this.voteAverage)
        result.putInt("voteCount", this.voteCount)
        result.putString("overview", this.overview)
        result.putString("title", this.title)
        result.putString("language", this.language)
        result.putString("releaseDate", this.releaseDate)
        result.putInt("idMovie", this.idMovie)
        result.putBoolean("adult", this.adult)
        result.putString("originalTitle", this.originalTitle)
        result.putFloat("popularity", this.popularity)
        result.putBoolean("video", this.video)
        return result
      }
  }

  public companion object {
    /**
     * The thirteen values are passed in the same order the data class declares them. The result is
     * returned as the NavDirections interface, so the concrete type stays hidden.
     */
    public fun actionMovieFragmentToMovieDetailFragment(
      posterImageUrl: String,
      backgroundImageUrl: String,
      voteAverage: Float,
      voteCount: Int,
      overview: String,
      title: String,
      language: String,
      releaseDate: String,
      idMovie: Int,
      adult: Boolean,
      originalTitle: String,
      popularity: Float,
      video: Boolean,
    ): NavDirections = ActionMovieFragmentToMovieDetailFragment(posterImageUrl, backgroundImageUrl,
        voteAverage, voteCount, overview, title, language, releaseDate, idMovie, adult,
        originalTitle, popularity, video)

    /**
     * ActionOnlyNavDirections holds just the action id, and its arguments Bundle is empty.
     */
    public fun actionMovieFragmentToFavoriteMoviesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_movieFragment_to_favoriteMoviesFragment)

    public fun actionMovieFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_movieFragment_to_aboutFragment)

    public fun actionMovieFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_movieFragment_to_profileFragment)

    public fun actionMovieFragmentToSearchMovieFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_movieFragment_to_searchMovieFragment)
  }
}
