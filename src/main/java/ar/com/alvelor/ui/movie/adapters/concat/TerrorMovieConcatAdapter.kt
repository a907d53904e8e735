/*
 * Builds the terror row from the row_terror title and a TerrorMovieAdapter.
 */
package ar.com.alvelor.ui.movie.adapters.concat

import ar.com.alvelor.R
import ar.com.alvelor.ui.movie.adapters.TerrorMovieAdapter

class TerrorMovieConcatAdapter(terrorMovieAdapter: TerrorMovieAdapter) : MovieRowConcatAdapter(R.string.row_terror, terrorMovieAdapter)
