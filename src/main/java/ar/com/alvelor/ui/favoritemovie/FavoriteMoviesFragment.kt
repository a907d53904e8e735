/*
 * Lists the user's favorite movies from the view model and opens a detail screen when one is
 * tapped. On view creation it binds the layout, starts loading an interstitial ad into a nullable
 * field, and observes the favorites stream. An empty list shows an empty-state view, and a
 * non-empty one gets a new adapter. A tap comes back through the adapter's listener, shows the ad
 * if one has arrived, then navigates with every movie field as an argument.
 */
package ar.com.alvelor.ui.favoritemovie

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ar.com.alvelor.R
import ar.com.alvelor.core.Resource
import ar.com.alvelor.data.model.MovieFavorite
import ar.com.alvelor.databinding.FragmentFavoriteMoviesBinding
import ar.com.alvelor.presentation.MovieViewModel
import ar.com.alvelor.ui.favoritemovie.adapter.MovieFavoriteAdapter
import ar.com.alvelor.utils.show
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty

@AndroidEntryPoint
class FavoriteMoviesFragment : Hilt_FavoriteMoviesFragment(R.layout.fragment_favorite_movies),
    MovieFavoriteAdapter.OnMovieFavoriteClickListener {

    private lateinit var binding: FragmentFavoriteMoviesBinding
    /**
     * Scoped to this fragment through viewModels(), so it is kept across configuration changes but
     * cleared when the fragment goes away.
     */
    private val viewModel: MovieViewModel by viewModels()
    /**
     * Null until the load callback delivers an ad, and set back to null after a failed load or
     * once the ad is shown.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        //Inicializo binding
        binding = FragmentFavoriteMoviesBinding.bind(view)

        //Codigo de admob
        val adRequest = AdRequest.Builder().build()
        val adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        // Loading is asynchronous, so a tap before onAdLoaded runs finds the field still null and
        // navigates without an ad.
        InterstitialAd.load(requireContext(), adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
                Log.d("erroradmob", "onAdFailedToLoad: ${adError.message}")
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })

        // Tied to the view lifecycle, so updates stop when the view is destroyed and the binding
        // is not used after that.
        viewModel.getFavoritesMovies().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    Log.d("ROOM", "contenido: ${it.data}")
                    // An empty list only reveals the empty container and sets no adapter, while
                    // each non-empty emission replaces the whole adapter.
                    val isEmpty = it.data.isEmpty()
                    if (isEmpty) {
                        binding.emptyContainer.root.show()
                    } else {
                        binding.rvFavoriteMovies.adapter = MovieFavoriteAdapter(it.data, this)
                    }
                }
                is Resource.Failure -> {
                    Log.d("ERROR", "error: ${it.exception}")
                    Toasty.error(requireContext(), "Ocurrio un error al traer los datos ${it.exception}", Toast.LENGTH_SHORT, true).show()
                }
            }
        }

    }

    private fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(requireActivity())
            // Clearing the field makes each loaded ad show at most once, and this class loads
            // another only when the view is created again.
            mInterstitialAd = null
            Log.d("AD", "showInterstitialAd: se mostro publicidad")
        } else {
            Log.d("AD", "showInterstitialAd: no se mostro publicidad")
        }
    }

    override fun onMovieFavoriteClick(movie: MovieFavorite) {
        Log.d("Movie", "onMovieClick: ${movie.title}")
        // show() does not wait for the ad, so the navigation below starts right after it is
        // requested.
        showInterstitialAd()
        // Each movie field is passed as its own argument, so the detail screen receives the whole
        // movie, not just its id.
        val action = FavoriteMoviesFragmentDirections.actionFavoriteMoviesFragmentToMovieDetailFragment(
            posterImageUrl = movie.posterImageUrl,
            backgroundImageUrl = movie.backgroundImageUrl,
            voteAverage = movie.voteAverage,
            voteCount = movie.voteCount,
            overview = movie.overview,
            title = movie.title,
            language = movie.language,
            releaseDate = movie.releaseDate,
            idMovie = movie.id,
            adult = movie.adult,
            originalTitle = movie.originalTitle,
            popularity = movie.popularity,
            video = movie.video

        )
        findNavController().navigate(action)
    }
}
