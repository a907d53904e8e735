/*
 * Builds the top-rated row: the row_top_rated title over a MovieAdapter.
 */
package ar.com.alvelor.ui.movie.adapters.concat

import ar.com.alvelor.R
import ar.com.alvelor.ui.movie.adapters.MovieAdapter

class TopRatedConcatAdapter(movieAdapter: MovieAdapter) : MovieRowConcatAdapter(R.string.row_top_rated, movieAdapter)
