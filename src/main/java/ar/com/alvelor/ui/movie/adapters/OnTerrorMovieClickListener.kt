/*
 * Callback that receives the TerrorMovie whose item was tapped.
 */
package ar.com.alvelor.ui.movie.adapters

import ar.com.alvelor.data.model.TerrorMovie

interface OnTerrorMovieClickListener {
    fun onTerrorMovieClick(movie: TerrorMovie)
}
