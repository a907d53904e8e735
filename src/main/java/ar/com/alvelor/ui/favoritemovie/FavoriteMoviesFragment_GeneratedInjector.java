/*
 * Declares one method that receives a FavoriteMoviesFragment so its dependencies can be injected.
 */
package ar.com.alvelor.ui.favoritemovie;

public interface FavoriteMoviesFragment_GeneratedInjector {
  void injectFavoriteMoviesFragment(FavoriteMoviesFragment favoriteMoviesFragment);
}
