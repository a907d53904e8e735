/*
 * Builds the releases row from the row_releases title and a ReleaseMovieAdapter.
 */
package ar.com.alvelor.ui.movie.adapters.concat

import ar.com.alvelor.R
import ar.com.alvelor.ui.movie.adapters.ReleaseMovieAdapter

class ReleaseMoviesConcatAdapter(releaseMovieAdapter: ReleaseMovieAdapter) : MovieRowConcatAdapter(R.string.row_releases, releaseMovieAdapter)
