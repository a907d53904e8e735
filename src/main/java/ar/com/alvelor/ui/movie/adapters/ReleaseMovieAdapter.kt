/*
 * Lists ReleaseMovie posters for the releases row, with each item inflated from movie_item and its
 * image loaded by Glide. onCreateViewHolder builds a holder and attaches its one click listener.
 * onBindViewHolder only swaps the poster, so the listener resolves the movie from the holder's
 * position when tapped.
 */
package ar.com.alvelor.ui.movie.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.data.model.ReleaseMovie
import ar.com.alvelor.databinding.MovieItemBinding
import com.bumptech.glide.Glide

/**
 * Item clicks go to itemClickListener, as in KidsMovieAdapter.
 */
class ReleaseMovieAdapter(
    private val releaseMoviesList: List<ReleaseMovie>,
    private val onReleaseMovieClickListener: OnReleaseMovieClickListener,
    private val itemClickListener: OnReleaseMovieClickListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ReleaseMovieViewHolder(binding, parent.context)

        // The listener is set once per holder, not per bind, because a recycled holder moves
        // between positions; a position captured here would report the wrong movie.
        binding.root.setOnClickListener {
            // ignore clicks while the holder has no adapter position
            val position = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?: return@setOnClickListener
            itemClickListener.onReleaseMovieClick(releaseMoviesList[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is ReleaseMovieViewHolder -> holder.bind(releaseMoviesList[position])
        }
    }

    /**
     * Counts the list passed in; nothing here changes that list or announces changes to it.
     */
    override fun getItemCount(): Int = releaseMoviesList.size

    private class ReleaseMovieViewHolder(
        val binding: MovieItemBinding,
        private val context: Context
    ) : BaseViewHolder<ReleaseMovie>(binding.root) {

        override fun bind(item: ReleaseMovie) {
            // poster_path is used as given.
            Glide.with(context)
                .load(item.poster_path)
                .centerCrop()
                .into(binding.imgMovie)
        }
    }
}
