package ar.com.alvelor.ui.search.adapter

import ar.com.alvelor.data.model.Movie
import ar.com.alvelor.ui.movie.adapters.MovieAdapter

/**
 * The search results, shown as MovieAdapter shows TMDB's movies.
 */
class SearchMovieAdapter(movieList: List<Movie>, itemClickListener: OnMovieClickListener) :
    MovieAdapter(movieList, itemClickListener) {

    interface OnMovieClickListener : MovieAdapter.OnMovieClickListener
}
