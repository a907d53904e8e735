/*
 * Callback that receives the ReleaseMovie whose item was tapped.
 */
package ar.com.alvelor.ui.movie.adapters

import ar.com.alvelor.data.model.ReleaseMovie

interface OnReleaseMovieClickListener {
    fun onReleaseMovieClick(movie: ReleaseMovie)
}
