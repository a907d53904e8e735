/*
 * Shows the home screen of movie rows and sends each poster tap to the detail screen.
 * onViewCreated binds the layout, starts loading an interstitial ad, then collects the view
 * model's classic movie state. Each later source is collected only inside the Success branch of
 * the one before it: the movies pair, then releases, then kids, then terror. Rows therefore get
 * adapters only once all five report success. The five click handlers share one path:
 * showInterstitialAd uses up the loaded ad if there is one, then the movie's fields are mapped
 * onto the same detail navigation action, and the options menu routes to about, favorites, search
 * and settings.
 */
package ar.com.alvelor.ui.movie

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import ar.com.alvelor.R
import ar.com.alvelor.application.RemoteConfigManager
import ar.com.alvelor.core.Resource
import ar.com.alvelor.data.model.ClassicMovie
import ar.com.alvelor.data.model.KidMovie
import ar.com.alvelor.data.model.Movie
import ar.com.alvelor.data.model.ReleaseMovie
import ar.com.alvelor.data.model.TerrorMovie
import ar.com.alvelor.databinding.FragmentMovieBinding
import ar.com.alvelor.presentation.MovieViewModel
import ar.com.alvelor.ui.movie.adapters.ClassicMovieAdapter
import ar.com.alvelor.ui.movie.adapters.KidsMovieAdapter
import ar.com.alvelor.ui.movie.adapters.MovieAdapter
import ar.com.alvelor.ui.movie.adapters.OnClassicMovieClickListener
import ar.com.alvelor.ui.movie.adapters.OnKidsMovieClickListener
import ar.com.alvelor.ui.movie.adapters.OnReleaseMovieClickListener
import ar.com.alvelor.ui.movie.adapters.OnTerrorMovieClickListener
import ar.com.alvelor.ui.movie.adapters.ReleaseMovieAdapter
import ar.com.alvelor.ui.movie.adapters.TerrorMovieAdapter
import ar.com.alvelor.ui.movie.adapters.concat.ClassicMovieConcatAdapter
import ar.com.alvelor.ui.movie.adapters.concat.KidsMoviesConcatAdapter
import ar.com.alvelor.ui.movie.adapters.concat.PopularConcatAdapter
import ar.com.alvelor.ui.movie.adapters.concat.ReleaseMoviesConcatAdapter
import ar.com.alvelor.ui.movie.adapters.concat.TerrorMovieConcatAdapter
import ar.com.alvelor.ui.movie.adapters.concat.TopRatedConcatAdapter
import ar.com.alvelor.ui.settings.SettingsActivity
import ar.com.alvelor.utils.hide
import ar.com.alvelor.utils.show
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MovieFragment : Hilt_MovieFragment(R.layout.fragment_movie), MovieAdapter.OnMovieClickListener, OnClassicMovieClickListener, OnKidsMovieClickListener, OnReleaseMovieClickListener, OnTerrorMovieClickListener {

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its flows are kept
     * across a configuration change while the fragment exists.
     */
    private val viewModel: MovieViewModel by viewModels()
    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMovieBinding
    /**
     * Reassigned once per row when data arrives, so afterwards it only refers to the last adapter
     * built, the kids one.
     */
    lateinit var concatAdapter: ConcatAdapter
    /**
     * Written by the load callback and read by the click handlers. One load request is made per
     * onViewCreated, so once the ad has been shown, later clicks get no ad until the view is
     * created again.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated from R.layout.fragment_movie through the constructor
        // argument, instead of inflating a second time.
        binding = FragmentMovieBinding.bind(view)
        val adRequest = AdRequest.Builder().build()


        // The request starts each time the view is created, including on return from a detail
        // screen, and a newly loaded ad replaces any ad still held.
        InterstitialAd.load(requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd=null
                // The failure is only logged and no new load is attempted.
                Log.d("erroradmob","onAdFailedToLoad: "+adError.message)
            }

            /**
             * Si se logra cargar la publicidad correctamente => ad en este
             * caso, se puede utilizar la .show que muestra la publicidad
             */
            override fun onAdLoaded(ad: InterstitialAd) {
                mInterstitialAd = ad
            }
        })

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true)
        // This first adapter is not attached to any list, because each row gets a new one once
        // data arrives.
        concatAdapter= ConcatAdapter()

        // Tied to the view's lifecycle, so the collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch{
            // Collection runs only while the view is at least STARTED. On stop the whole nested
            // chain is cancelled, and on start it begins again from the classic list, calling
            // fetchMovies again and rebuilding every adapter.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                // Each classic emission drives the whole screen, since every other source is read
                // only inside its Success branch.
                viewModel.classicMoviesList.collect{ classicMovies ->

                    when(classicMovies){
                        is Resource.Loading ->{
                            Log.d("peliclasica","loading..: ")
                            binding.progressBar.show()
                            // Remote config is fetched on each Loading emission, so the about flag
                            // can change before the user opens the menu.
                            initRemoteConfig()
                        }

                        is Resource.Success -> {
                            Log.d("peliclasica","exito: "+ classicMovies.data.size + " ")
                            // Movies are requested only after classics succeed, and the result is
                            // read from the movies flow collected right after.
                            viewModel.fetchMovies()
                            // This collect runs inside the classic collector's lambda, so a newer
                            // classic emission is handled only after this inner collection has
                            // ended.
                            viewModel.movies.collect {
                                when(it){
                                    is Resource.Loading -> {
                                        Log.d("Stateflow","Loading...")
                                    }
                                    is Resource.Failure -> {
                                        Log.d("ERROR_CARGA_PELICULAS",it.exception.message.toString())
                                        // The toast shows the exception's toString, which carries
                                        // its class name as well as its message.
                                        Toasty.error(requireContext(),"Error al cargar peliculas: ${it.exception}",Toasty.LENGTH_SHORT,true).show()
                                        // Only the classic row is hidden before the empty state is
                                        // shown; rvMovies keeps whatever adapter it already had.
                                        binding.rvClassicMoviesFb.hide()
                                        binding.emptyContainerMovies.root.show()
                                    }
                                    is Resource.Success -> {
                                        // A Loading or Failure at this level, or at the kids and
                                        // terror levels below, leaves every row as it is.
                                        viewModel.releaseMoviesList.collect{ releaseMovies ->
                                            if(releaseMovies is Resource.Success){
                                                viewModel.kidsMoviesList.collect { kidsMovies ->

                                                    if(kidsMovies is Resource.Loading){
                                                        Log.d("Stateflow","Loading...")
                                                    } else if(kidsMovies is Resource.Failure)
                                                        // A kids failure is only logged, and the rows are
                                                        // left unchanged.
                                                        Log.d("kidsmovies","onViewCreated: ${kidsMovies.exception}")


                                                    if(kidsMovies is Resource.Success){
                                                        viewModel.terrorMoviesList.collect {terrorMovies ->
                                                            if(terrorMovies is Resource.Success){
                                                                // The progress bar is hidden only here, when all
                                                                // five sources are Success, or in the classic
                                                                // Failure branch.
                                                                binding.progressBar.hide()
                                                                // Pair from the movies result: first feeds the
                                                                // top-rated section and second the popular section.
                                                                val data = it.data
                                                                // Each list gets its own ConcatAdapter: classics,
                                                                // then top rated and popular, terror, releases and
                                                                // kids. A fresh adapter each time keeps every row
                                                                // shown once when the screen starts again.
                                                                concatAdapter = ConcatAdapter()
                                                                concatAdapter.addAdapter(0,
                                                                    ClassicMovieConcatAdapter(ClassicMovieAdapter(classicMovies.data,
                                                                        this@MovieFragment,this@MovieFragment)))
                                                                binding.rvClassicMoviesFb.adapter = concatAdapter

                                                                concatAdapter = ConcatAdapter()
                                                                // Indexes 0 and 1 fix the order inside rvMovies,
                                                                // with top rated above popular.
                                                                concatAdapter.addAdapter(0, TopRatedConcatAdapter(MovieAdapter(data.first.results,this@MovieFragment)))
                                                                concatAdapter.addAdapter(1, PopularConcatAdapter(MovieAdapter(data.second.results,this@MovieFragment)))
                                                                binding.rvMovies.adapter= concatAdapter

                                                                concatAdapter = ConcatAdapter()
                                                                concatAdapter.addAdapter(0, TerrorMovieConcatAdapter(TerrorMovieAdapter(terrorMovies.data,this@MovieFragment,this@MovieFragment)))
                                                                binding.rvTerrorMoviesFb.adapter = concatAdapter

                                                                concatAdapter = ConcatAdapter()
                                                                concatAdapter.addAdapter(0,ReleaseMoviesConcatAdapter(ReleaseMovieAdapter(releaseMovies.data,this@MovieFragment,this@MovieFragment)))
                                                                binding.rvReleaseMoviesFb.adapter = concatAdapter

                                                                concatAdapter = ConcatAdapter()
                                                                concatAdapter.addAdapter(0, KidsMoviesConcatAdapter(KidsMovieAdapter(kidsMovies.data,this@MovieFragment,this@MovieFragment)))
                                                                binding.rvKidsMoviesFb.adapter = concatAdapter
                                                            } else if(terrorMovies is Resource.Failure)
                                                                // A terror failure is only logged, and every row
                                                                // keeps its previous adapter.
                                                                Log.d("terrormovies","onViewCreated: ${terrorMovies.exception}")
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is Resource.Failure -> {
                            // This is the only branch that hides rvMovies as well as the classic
                            // row.
                            Log.d("peliclasica","Error al cargar firebase ${classicMovies.exception.message}")
                            binding.progressBar.hide()
                            binding.rvClassicMoviesFb.hide()
                            binding.rvMovies.hide()
                            binding.emptyContainerMovies.root.show()
                        }
                    }
                }
            }
        }
    }
    /**
     * Funciones Necesarias para la implementacion del RemoteConfig
     */
    fun initRemoteConfig(){
        // RemoteConfigManager is initialised before fetching. fetch(0L) passes a minimum fetch
        // interval of zero seconds, so cached values are not treated as fresh.
        RemoteConfigManager.init()
        FirebaseRemoteConfig.getInstance().fetch(0L).addOnCompleteListener {
            if (it.isSuccessful){
                // Fetched values take effect only after activate; after a failed fetch the
                // previously active values stay in use.
                activateConfigs()
            }
        }
    }

    private fun activateConfigs(){
        // The completion result is not checked here.
        FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener {  }
    }

    /**
     * Mostrar la publicidad de interstitial ad
     */
    private fun showInterstitialAd(){
        // The ad stays null until onAdLoaded runs, after a failed load and once it has been shown.
        // In that case the click still navigates, just without an ad.
        if (mInterstitialAd != null){
            // show only starts the ad; the click handler that called this navigates right after it
            // returns.
            mInterstitialAd?.show(requireActivity())
            // Cleared straight away, because a shown InterstitialAd cannot be shown again.
            mInterstitialAd = null
            Log.d("ADD","showInterstitialAd: se mostro publicidad")
        }else{
            Log.d("ADD","showInterstitialAd: no se mostro publicidad")
        }
    }

    /**
     * Funciones de cliks on press de cada uno
     */

    override fun onMovieClick(movie: Movie) {
        Log.d("Movie","onMovieClick: ${movie.title}")
        showInterstitialAd()
        // Poster and backdrop get the image base path prepended here, unlike the other click
        // handlers, which pass the stored paths unchanged. Vote average and popularity are
        // converted to Float to match the action's arguments.
        val action = MovieFragmentDirections.actionMovieFragmentToMovieDetailFragment(
            "https://image.tmdb.org/t/p/w500/" + movie.poster_path,
            "https://image.tmdb.org/t/p/w500/" + movie.backdrop_path ,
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
        // Navigation happens on every click, whether an ad was shown or not.
        findNavController().navigate(action)
    }

    override fun onClassicMovieClick(movie: ClassicMovie) {
        showInterstitialAd()
        // Classic movies map likes to the vote count argument and liked to the adult argument, and
        // reuse title as the original title. Vote average and popularity are fixed at 0.0f and
        // video at false.
        val action = MovieFragmentDirections.actionMovieFragmentToMovieDetailFragment(
            movie.poster_path,
            movie.backdrop_path,
            0.0f,
            movie.likes.toInt(),
            movie.overview,
            movie.title,
            movie.original_language,
            movie.release_date,
            movie.id.toInt(),
            movie.liked,
            movie.title,
            0.0f,
            false

        )
        findNavController().navigate(action)
    }

    override fun onKidsMovieClick(movie: KidMovie) {
        showInterstitialAd()
        // Kids movies pass fixed values for vote average, vote count and popularity, and false for
        // the adult and video arguments. Only titles, paths, overview, language, date and id come
        // from the movie.
        val action = MovieFragmentDirections.actionMovieFragmentToMovieDetailFragment(
            movie.poster_path,
            movie.backdrop_path,
            3.7f,
            1983,
            movie.overview,
            movie.title,
            movie.original_language,
            movie.release_date,
            movie.id.toInt(),
            false,
            movie.title,
            3.7f,
            false

        )
        findNavController().navigate(action)
    }

    override fun onReleaseMovieClick(movie: ReleaseMovie) {
        showInterstitialAd()
        // Same argument mapping as onKidsMovieClick, fed from a ReleaseMovie, so release details
        // show the same fixed ratings.
        val action = MovieFragmentDirections.actionMovieFragmentToMovieDetailFragment(
            movie.poster_path,
            movie.backdrop_path,
            3.7f,
            1983,
            movie.overview,
            movie.title,
            movie.original_language,
            movie.release_date,
            movie.id.toInt(),
            false,
            movie.title,
            3.7f,
            false

        )
        findNavController().navigate(action)
    }

    override fun onTerrorMovieClick(movie: TerrorMovie) {
        showInterstitialAd()
        // Same argument mapping as onKidsMovieClick, fed from a TerrorMovie.
        val action = MovieFragmentDirections.actionMovieFragmentToMovieDetailFragment(
            movie.poster_path,
            movie.backdrop_path,
            3.7f,
            1983,
            movie.overview,
            movie.title,
            movie.original_language,
            movie.release_date,
            movie.id.toInt(),
            false,
            movie.title,
            3.7f,
            false

        )
        findNavController().navigate(action)
    }

    /**
     * Menu
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the items of R.menu.main_menu, whose ids are matched in onOptionsItemSelected.
        inflater.inflate(R.menu.main_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.about -> {
                // The flag is checked at tap time, so a config activated after the screen opened
                // still applies.
                if (RemoteConfigManager.isAboutMeEnabled()){
                    findNavController().navigate(R.id.action_movieFragment_to_aboutFragment)
                }else{
                    Toasty.info(requireContext(),"Sección NO Disponible!",Toasty.LENGTH_SHORT,true).show()
                }
            }
            R.id.favoritos -> {
                findNavController().navigate(R.id.action_movieFragment_to_favoriteMoviesFragment)
            }

            R.id.search -> {
                findNavController().navigate(R.id.action_movieFragment_to_searchMovieFragment)
            }

            R.id.settings -> {
                // Settings is a separate activity rather than a navigation destination, so it is
                // started with an explicit Intent.
                val intent = Intent(requireContext(), SettingsActivity::class.java)
                startActivity(intent)
            }
        }
        // False is returned for every item, including the ones handled above, so the event is
        // reported as not consumed.
        return false
    }
}
