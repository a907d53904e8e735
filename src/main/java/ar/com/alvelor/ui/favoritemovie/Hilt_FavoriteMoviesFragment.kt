package ar.com.alvelor.ui.favoritemovie

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ar.com.alvelor.application.appComponent

/**
 * What Hilt would generate for [FavoriteMoviesFragment]: injects it and hands it the app's ViewModel factory.
 */
abstract class Hilt_FavoriteMoviesFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.appComponent.injectFavoriteMoviesFragment(this as FavoriteMoviesFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireContext().appComponent
}
