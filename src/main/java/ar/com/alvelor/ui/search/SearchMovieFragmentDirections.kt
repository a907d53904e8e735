package ar.com.alvelor.ui.search

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.alvelor.R

/**
 * Only the companion factory builds these directions, since the constructor is private.
 */
class SearchMovieFragmentDirections private constructor() {
  /**
   * Each property goes into the Bundle under a key equal to its own name, the keys
   * MovieDetailFragmentArgs reads.
   */
  private data class ActionSearchMovieFragmentToMovieDetailFragment(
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
    override val actionId: Int = R.id.action_searchMovieFragment_to_movieDetailFragment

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
    public fun actionSearchMovieFragmentToMovieDetailFragment(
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
    ): NavDirections = ActionSearchMovieFragmentToMovieDetailFragment(posterImageUrl,
        backgroundImageUrl, voteAverage, voteCount, overview, title, language, releaseDate, idMovie,
        adult, originalTitle, popularity, video)
  }
}
