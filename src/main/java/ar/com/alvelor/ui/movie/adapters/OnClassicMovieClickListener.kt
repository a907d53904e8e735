/*
 * Callback that receives the ClassicMovie whose item was tapped.
 */
package ar.com.alvelor.ui.movie.adapters

import ar.com.alvelor.data.model.ClassicMovie

interface OnClassicMovieClickListener {
    fun onClassicMovieClick(movie: ClassicMovie)
}
