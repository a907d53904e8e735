package ar.com.alvelor.ui.movie

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ar.com.alvelor.application.appComponent

/**
 * What Hilt would generate for [MovieFragment]: injects it and hands it the app's ViewModel factory.
 */
abstract class Hilt_MovieFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.appComponent.injectMovieFragment(this as MovieFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireContext().appComponent
}
