/*
 * Makes the kids row by giving MovieRowConcatAdapter the row_kids title and the kids adapter.
 */
package ar.com.alvelor.ui.movie.adapters.concat

import ar.com.alvelor.R
import ar.com.alvelor.ui.movie.adapters.KidsMovieAdapter

class KidsMoviesConcatAdapter(kidsMovieAdapter: KidsMovieAdapter) : MovieRowConcatAdapter(R.string.row_kids, kidsMovieAdapter)
