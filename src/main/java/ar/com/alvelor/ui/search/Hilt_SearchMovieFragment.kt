package ar.com.alvelor.ui.search

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ar.com.alvelor.application.appComponent

/**
 * What Hilt would generate for [SearchMovieFragment]: injects it and hands it the app's ViewModel factory.
 */
abstract class Hilt_SearchMovieFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.appComponent.injectSearchMovieFragment(this as SearchMovieFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireContext().appComponent
}
