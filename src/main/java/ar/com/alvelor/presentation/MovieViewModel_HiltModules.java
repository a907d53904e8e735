package ar.com.alvelor.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules; the private constructor prevents instances.
 */
public final class MovieViewModel_HiltModules {
  private MovieViewModel_HiltModules() {
  }

  /**
   * Provides the key under which {@link MovieViewModel} is registered.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, so the key set and the ViewModel map name
      // the same entry.
      return "ar.com.alvelor.presentation.MovieViewModel";
    }
  }

  /**
   * Binds {@link MovieViewModel} into the {@link ViewModel} map under its key.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ar.com.alvelor.presentation.MovieViewModel")
    public abstract ViewModel binds(MovieViewModel viewModel);
  }
}
