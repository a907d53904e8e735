/*
 * Declares one method through which an implementing component injects a SearchMovieFragment.
 */
package ar.com.alvelor.ui.search;

public interface SearchMovieFragment_GeneratedInjector {
    void injectSearchMovieFragment(SearchMovieFragment searchMovieFragment);
}
