/*
 * Runs a movie search screen: the user submits a query, which is passed to MovieViewModel, and the
 * fragment then collects the view model's fetchMovieList flow to show a progress bar, an
 * empty-results view or a three-column grid of results. Tapping a result tries to show one
 * preloaded interstitial ad and then navigates to the detail screen, passing the movie's fields as
 * arguments. The ad is loaded once when the view is created, and mInterstitialAd is the state
 * shared between loading and showing.
 */
package ar.com.alvelor.ui.search

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import ar.com.alvelor.R
import ar.com.alvelor.core.Resource
import ar.com.alvelor.data.model.Movie
import ar.com.alvelor.databinding.FragmentSearchMovieBinding
import ar.com.alvelor.presentation.MovieViewModel
import ar.com.alvelor.ui.search.adapter.SearchMovieAdapter
import ar.com.alvelor.utils.hide
import ar.com.alvelor.utils.show
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchMovieFragment : Hilt_SearchMovieFragment(
    R.layout.fragment_search_movie
),
    SearchMovieAdapter.OnMovieClickListener {

    private var concatAdapter: ConcatAdapter? = null
    /**
     * Set in onViewCreated, so any access before that point throws.
     */
    lateinit var binding: FragmentSearchMovieBinding
    private val viewModel by viewModels<MovieViewModel>()
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Order matters here: binding must be assigned before setupSearch and fetchMovies, because
     * both read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSearchMovieBinding.bind(view)

        setupInterstitialAd()


        setupSearch()

        concatAdapter = ConcatAdapter()
        // Three columns. The adapter is attached only later, when a non-empty result arrives.
        binding.rvSearchMovies.layoutManager = GridLayoutManager(requireContext(), 3)
    }


    /**
     * This is the only place a load is requested, and it runs once per view creation.
     */
    private fun setupInterstitialAd() {

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Handle the error
                mInterstitialAd = null
                Log.d("erroradmob", "onAdFailedToLoad: ${adError.message}")
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // Save a reference to the InterstitialAd object
                mInterstitialAd = interstitialAd
            }
        })
    }

    private fun showInterstitialAd(){
        // A null ad means it has not loaded yet, failed to load or was already shown; the click
        // then navigates without showing one.
        if(mInterstitialAd !=  null){
            mInterstitialAd?.show(requireActivity())
            // Clearing the reference means each loaded ad is shown at most once. Since nothing
            // reloads it, later clicks navigate without an ad until the view is created again.
            mInterstitialAd = null
            Log.d("AD", "showInterstitialAd: se mostro publicidad")

        } else {
            Log.d("AD", "showInterstitialAd: no se mostro publicidad")

        }

    }


    private fun setupSearch() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The query is handed to the view model before fetchMovies starts collecting.
                viewModel.setMovie(query!!)
                fetchMovies()
                // Returning false lets SearchView carry out its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone does not search; only submit does.
                return false
            }

        })
    }


    private fun fetchMovies() {

        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed. repeatOnLifecycle stops collecting below STARTED and starts collecting again
        // when the screen returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.fetchMovieList.collect { result ->
                    when (result) {
                        is Resource.Loading -> {
                            binding.progressBar.show()
                            binding.searchHere.hide()
                            Log.d("buscarpeli", "LOADING:  ")
                        }

                        is Resource.Success -> {
                            binding.progressBar.hide()
                            binding.searchHere.hide()
                            Log.d("buscarpeli", "SUCCESS: ${result.data.results.size} ")
                            if (result.data.results.isEmpty()) {
                                binding.emptyMovies.show()
                                // Removing the adapter clears results from a previous query
                                // instead of leaving them under the empty view.
                                binding.rvSearchMovies.adapter = null
                            } else {
                                binding.emptyMovies.hide()

                                // A new adapter is built for every successful emission instead of
                                // updating an existing one.
                                binding.rvSearchMovies.adapter = SearchMovieAdapter(
                                    result.data.results,
                                    this@SearchMovieFragment
                                )

                            }


                        }

                        is Resource.Failure -> {
                            // On failure the empty view is not shown, and any adapter from an
                            // earlier success stays attached.
                            binding.progressBar.hide()
                            binding.searchHere.hide()
                            Log.d("buscarpeli", "ERROR: ${result.exception.message} ")
                        }

                    }

                }
            }
        }
    }

    override fun onMovieClick(movie: Movie) {

        Log.d("TAG", "onMovieClick: ${movie.title}")

        // The ad is shown over the activity, and navigation still goes ahead straight after,
        // whether or not an ad was shown.
        showInterstitialAd()

        // The poster and backdrop paths are prefixed with a fixed image base path at size w500.
        // The Double rating and popularity are converted to Float to fit the navigation arguments.
        val action = SearchMovieFragmentDirections.actionSearchMovieFragmentToMovieDetailFragment(
            "https://image.tmdb.org/t/p/w500/" + movie.poster_path,
            "https://image.tmdb.org/t/p/w500/" + movie.backdrop_path,
            movie.vote_average.toFloat(),
            movie.vote_count,
            movie.overview,
            movie.title,
            movie.original_language,
            movie.release_date,
            movie.id,
            movie.adult,
            movie.original_title,
            movie.popularity.toFloat(),
            movie.video

        )

        this@SearchMovieFragment.findNavController().navigate(action)

    }

}
