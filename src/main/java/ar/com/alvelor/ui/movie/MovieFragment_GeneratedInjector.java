/*
 * Declares one method that receives a MovieFragment so its dependencies can be injected.
 */
package ar.com.alvelor.ui.movie;

public interface MovieFragment_GeneratedInjector {
  void injectMovieFragment(MovieFragment movieFragment);
}
