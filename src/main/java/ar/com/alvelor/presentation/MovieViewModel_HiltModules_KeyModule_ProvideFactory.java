/*
 * Exposes the MovieViewModel key string from MovieViewModel_HiltModules.KeyModule as a Dagger
 * factory, rejecting a null key.
 */
package ar.com.alvelor.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MovieViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating the shared instance until create first touches it, relying
   * on class initialization.
   */
  private static final class InstanceHolder {
    private static final MovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
