package ar.com.alvelor.ui.search

import androidx.navigation.NavDirections
import ar.com.alvelor.R
import ar.com.alvelor.ui.movie.MovieFragmentDirections

/**
 * Only the companion factory builds these directions, since the constructor is private.
 */
class SearchMovieFragmentDirections private constructor() {
  public companion object {
    /**
     * The same arguments, under the same keys, as the main screen's action to the detail screen.
     */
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
    ): NavDirections = object : NavDirections {
      override val actionId: Int = R.id.action_searchMovieFragment_to_movieDetailFragment
      override val arguments = MovieFragmentDirections.actionMovieFragmentToMovieDetailFragment(
        posterImageUrl, backgroundImageUrl, voteAverage, voteCount, overview, title, language,
        releaseDate, idMovie, adult, originalTitle, popularity, video).arguments
    }
  }
}
