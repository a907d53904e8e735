/*
 * Builds the popular row: the row_popular title over a MovieAdapter.
 */
package ar.com.alvelor.ui.movie.adapters.concat

import ar.com.alvelor.R
import ar.com.alvelor.ui.movie.adapters.MovieAdapter

class PopularConcatAdapter(movieAdapter: MovieAdapter) : MovieRowConcatAdapter(R.string.row_popular, movieAdapter)
