/*
 * Declares one method that receives a MovieDetailFragment so its dependencies can be injected.
 */
package ar.com.alvelor.ui.moviedetails;

public interface MovieDetailFragment_GeneratedInjector {
  void injectMovieDetailFragment(MovieDetailFragment movieDetailFragment);
}
