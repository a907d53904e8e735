package ar.com.alvelor.ui.moviedetails

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ar.com.alvelor.application.appComponent

/**
 * What Hilt would generate for [MovieDetailFragment]: injects it and hands it the app's ViewModel factory.
 */
abstract class Hilt_MovieDetailFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.appComponent.injectMovieDetailFragment(this as MovieDetailFragment)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireContext().appComponent
}
