/*
 * Shows one movie's details, taken entirely from the navigation arguments, and lets the user
 * bookmark it, share the app, and reach download or playback links. When the view is created, a
 * coroutine asks the activity-scoped view model whether the movie is already a favorite. It stores
 * the answer in a nullable flag, and the bookmark icon and click handler both depend on that flag.
 * Sharing reveals a download link whose target is read from the Firestore document
 * "peliculas/<idMovie>" (field "url"). The player menu item reads the "movie_link" field of that
 * same document and opens WebViewActivity.
 */
package ar.com.alvelor.ui.moviedetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import ar.com.alvelor.R
import ar.com.alvelor.data.model.MovieFavorite
import ar.com.alvelor.databinding.FragmentMovieDetailBinding
import ar.com.alvelor.presentation.MovieViewModel
import ar.com.alvelor.ui.videplayer.WebViewActivity
import ar.com.alvelor.utils.hide
import ar.com.alvelor.utils.show
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.firestore.FirebaseFirestore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MovieDetailFragment :
    Hilt_MovieDetailFragment(R.layout.fragment_movie_detail) {

    /**
     * Holds every displayed value and every field of the MovieFavorite records built below.
     */
    private val args: MovieDetailFragmentArgs by navArgs()
    private lateinit var binding: FragmentMovieDetailBinding
    /**
     * Scoped to the hosting activity, so the favorite state lives in the same view model instance
     * that other fragments of that activity use.
     */
    private val viewModel: MovieViewModel by activityViewModels()

    /**
     * Filled in by Hilt before onViewCreated runs, so the Firestore lookups can use it directly.
     */
    @Inject
    lateinit var firestore: FirebaseFirestore

    /**
     * Null means the favorite lookup has not returned yet. Until it does, bookmark taps are
     * ignored and the icon keeps its layout default.
     */
    private var isMovieFavorited: Boolean? = null
    private lateinit var mAdView: AdView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMovieDetailBinding.bind(view)
        // Without this call, onCreateOptionsMenu would not be invoked and the player menu item
        // would never appear.
        setHasOptionsMenu(true)
        // One animation instance is shared by the share and bookmark buttons.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.button)
        Glide.with(requireContext())
            .load(args.posterImageUrl)
            .centerCrop()
            .into(binding.imgMovie)
        Glide.with(requireContext())
            .load(args.backgroundImageUrl)
            .centerCrop()
            .into(binding.imgBackground)
        binding.tvDescription.text = args.overview
        binding.tvTitle.text = args.title
        binding.tvLanguage.text = "Idioma Original: [${args.language}]"
        binding.tvRating.text = "${args.voteAverage} (${args.voteCount} Votos)"
        binding.tvReleased.text = "Lanzamiento: ${args.releaseDate}"
        Log.d("pelicula", "Titulo: ${args.title} ")
        Log.d("pelicula", "Titulo: ${args.idMovie} ")
        loadAdMob()


        binding.linearLayout3.setOnClickListener {
            binding.linearLayout3.startAnimation(animation)
            val sendIntent = Intent()
            sendIntent.type = "text/plain"
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=ar.com.alvelor"
            )
            sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Instala esta App de pelis que está buenisima!!"
            )
            sendIntent.action = Intent.ACTION_SEND
            startActivity(Intent.createChooser(sendIntent, "Elija opción para Compartir!"))
            // Runs as soon as the chooser is launched, whether or not the user actually completes
            // a share.
            downloadMovie()
        }
        binding.btnInfo.setOnClickListener {
            dialogInstruction()
        }
        binding.linearLayout.setOnClickListener {
            binding.linearLayout.startAnimation(animation)
            // `let` skips the whole toggle while the initial lookup is pending.
            isMovieFavorited?.let {
                viewModel.saveOrDeleteFavoriteMovie(
                    MovieFavorite(
                        id = args.idMovie,
                        adult = args.adult,
                        backgroundImageUrl = args.backgroundImageUrl,
                        originalTitle = args.originalTitle,
                        language = args.language,
                        popularity = args.popularity,
                        posterImageUrl = args.posterImageUrl,
                        title = args.title,
                        video = args.video,
                        voteAverage = args.voteAverage,
                        voteCount = args.voteCount,
                        overview = args.overview,
                        releaseDate = args.releaseDate,
                    ))
                // The flag is inverted locally instead of being re-queried, so the icon changes at
                // once. For example, true becomes false, and the border icon is shown.
                isMovieFavorited = !it
                updateButtonIcon()
            }


        }
        // Tied to the view lifecycle, so the lookup is cancelled if the view is destroyed before
        // it finishes. This avoids touching a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            isMovieFavorited = viewModel.isMovieFavorite(
                MovieFavorite(
                    id = args.idMovie,
                    adult = args.adult,
                    backgroundImageUrl = args.backgroundImageUrl,
                    originalTitle = args.originalTitle,
                    language = args.language,
                    popularity = args.popularity,
                    posterImageUrl = args.posterImageUrl,
                    title = args.title,
                    video = args.video,
                    voteAverage = args.voteAverage,
                    voteCount = args.voteCount,
                    overview = args.overview,
                    releaseDate = args.releaseDate,
                ))
            updateButtonIcon()
        }
    }

    private fun updateButtonIcon() {
        // Does nothing while the flag is null.
        isMovieFavorited?.let { isFavorite ->
            if (isFavorite) {
                binding.btnSaveOrDeleteMovie.setImageResource(R.drawable.ic_baseline_bookmark_added_24)
            } else {
                binding.btnSaveOrDeleteMovie.setImageResource(R.drawable.ic_baseline_bookmark_border_24)
            }
        }
    }

    private fun fetchVideoMovie() {
        firestore.collection("peliculas").document(args.idMovie.toString()).get()
            .addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot != null) {
                    val movieLink = documentSnapshot.getString("movie_link")
                }
            }
    }


    /**
     * Loads a default ad request into the banner from the layout and keeps a reference to it in
     * mAdView.
     */
    private fun loadAdMob() {
        mAdView = binding.adView
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    private fun dialogInstruction() {
        MaterialAlertDialogBuilder(requireContext())
            .setIcon(R.drawable.download)
            .setTitle("¿COMO DESCARGAR PELICULA O VER ONLINE?")
            .setMessage(R.string.instructions)
            .setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    private fun downloadMovie() {
        // Swaps the share reminder for the download link. This happens before the Firestore result
        // arrives.
        with(binding) {
            ivDownloadLink.show()
            iconShare.hide()
            iconShareT.hide()
            tvRememberShare.hide()
        }
        // The document id is the movie id as text; for example, id 550 reads "peliculas/550". A
        // new fetch is made on every share tap.
        firestore.collection("peliculas").document(args.idMovie.toString()).get()
            .addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot != null) {
                    val result = documentSnapshot.getString("url")
                    // The click listener is attached only after the fetch succeeds, so the link
                    // does nothing until then. A later fetch replaces the listener with one that
                    // uses the newer value.
                    binding.ivDownloadLink.setOnClickListener {
                        // A null, missing or empty "url" falls back to the information dialog
                        // instead of launching a view intent.
                        if (!result.isNullOrEmpty()) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(result)
                                )
                            )
                        } else {
                            showDialog()
                        }
                    }
                }
            }

    }

    /**
     * Shared fallback for both the download link and the player item whenever their Firestore
     * field is null or empty.
     */
    private fun showDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.information_dialog_title)
        builder.setIcon(R.drawable.ic_warning)
        builder.setMessage(R.string.information_dialog)
            .setPositiveButton("Entendido") { dialog, which ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_movie_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.movie_player -> {
                // Fetched on each tap of the player item, so the link is never cached between
                // taps.
                firestore.collection("peliculas").document(args.idMovie.toString()).get()
                    .addOnSuccessListener { documentSnapshot ->
                        if (documentSnapshot != null) {
                            val movieLink = documentSnapshot.getString("movie_link")

                                // Only a non-empty link is passed to WebViewActivity, under the
                                // extra key "link".
                                if (!movieLink.isNullOrEmpty()) {
                                    val intent =
                                        Intent(requireContext(), WebViewActivity::class.java)
                                    intent.putExtra("link",movieLink)
                                    Log.d("pelicula", "onOptionsItemSelected: ${movieLink}")
                                    startActivity(intent)

                            } else {
                               showDialog()
                            }
                        }
                    }
            }
        }
        // Returning false leaves the event unconsumed, so other menu handlers may still receive
        // it.
        return false
    }


}
