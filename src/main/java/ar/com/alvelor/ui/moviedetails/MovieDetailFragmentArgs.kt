/*
 * Holds the detail screen's arguments as typed values read back from a navigation Bundle.
 * fromBundle checks each key through required, which only confirms that the key exists, and then
 * reads it with the matching typed getter. String values go through requiredString, which also
 * rejects a stored null.
 */
package ar.com.alvelor.ui.moviedetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The detail screen's 13 arguments, all required, under the keys the Directions classes put.
 */
data class MovieDetailFragmentArgs(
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
) : NavArgs {
  companion object {
    /**
     * Called by navArgs() through reflection. A missing key, or a null String, throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): MovieDetailFragmentArgs {
      // The class loader is set before any read so that the Bundle can unparcel its values with
      // this app's classes.
      bundle.classLoader = MovieDetailFragmentArgs::class.java.classLoader
      return MovieDetailFragmentArgs(
        bundle.requiredString("posterImageUrl"),
        bundle.requiredString("backgroundImageUrl"),
        bundle.required("voteAverage").getFloat("voteAverage"),
        bundle.required("voteCount").getInt("voteCount"),
        bundle.requiredString("overview"),
        bundle.requiredString("title"),
        bundle.requiredString("language"),
        bundle.requiredString("releaseDate"),
        bundle.required("idMovie").getInt("idMovie"),
        bundle.required("adult").getBoolean("adult"),
        bundle.requiredString("originalTitle"),
        bundle.required("popularity").getFloat("popularity"),
        bundle.required("video").getBoolean("video")
      )
    }

    /**
     * Returns the same Bundle, so a check and a typed read chain in one expression; without it,
     * the primitive getters would return 0, 0f or false for an absent key.
     */
    private fun Bundle.required(key: String): Bundle {
      if (!containsKey(key)) {
        throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
      }
      return this
    }

    /**
     * A key that is present but holds null passes required, and is caught only here.
     */
    private fun Bundle.requiredString(key: String): String =
      required(key).getString(key)
        ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
  }
}
