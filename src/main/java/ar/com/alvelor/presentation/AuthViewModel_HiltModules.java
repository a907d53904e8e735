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
public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  /**
   * Provides the key under which {@link AuthViewModel} is registered.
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
      return "ar.com.alvelor.presentation.AuthViewModel";
    }
  }

  /**
   * Binds {@link AuthViewModel} into the {@link ViewModel} map under its key.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ar.com.alvelor.presentation.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel viewModel);
  }
}
