/*
 * Builds the navigation action that goes from the favorite-movies screen to the movie detail
 * screen and carries thirteen movie fields with it. The companion factory wraps the values in a
 * private data class that implements NavDirections. That class pairs a fixed action resource id
 * with an arguments Bundle, which it rebuilds from the fields on every read.
 */
package ar.com.alvelor.ui.favoritemovie

import android.os.Bundle
import androidx.navigation.NavDirections
import ar.com.alvelor.R

class FavoriteMoviesFragmentDirections private constructor() {
    companion object {
        /**
         * The outer constructor and the data class are both private, so this factory is the only
         * way to obtain the action, and callers see only the NavDirections interface.
         */
        fun actionFavoriteMoviesFragmentToMovieDetailFragment(posterImageUrl: String, backgroundImageUrl: String, voteAverage: Float, voteCount: Int, overview: String, title: String, language: String, releaseDate: String, idMovie: Int, adult: Boolean, originalTitle: String, popularity: Float, video: Boolean): NavDirections = ActionFavoriteMoviesFragmentToMovieDetailFragment(posterImageUrl, backgroundImageUrl, voteAverage, voteCount, overview, title, language, releaseDate, idMovie, adult, originalTitle, popularity, video)
    }

    /**
     * Being a data class, two actions holding the same thirteen values compare equal.
     */
    private data class ActionFavoriteMoviesFragmentToMovieDetailFragment(
        val posterImageUrl: String,
        val backgroundImageUrl: String,
        val voteAverage: Float,
        val voteCount: Int,
        val overview: String,
        val title: String,
        val language: String,
        val releaseDate: String,
        val idMovie: Int,
        val adult: Boolean,
        val originalTitle: String,
        val popularity: Float,
        val video: Boolean
    ) : NavDirections {
        /**
         * Resource id of the navigation action defined in the app's navigation resources.
         */
        override val actionId: Int = R.id.action_favoriteMoviesFragment_to_movieDetailFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so changes to a Bundle already returned do
                // not reach later reads. Each key repeats its property name, and renaming one
                // changes the key the receiving side must look up.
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
}
