/*
 * Callback that receives the KidMovie whose item was tapped.
 */
package ar.com.alvelor.ui.movie.adapters

import ar.com.alvelor.data.model.KidMovie

interface OnKidsMovieClickListener {
    fun onKidsMovieClick(movie: KidMovie)
}
