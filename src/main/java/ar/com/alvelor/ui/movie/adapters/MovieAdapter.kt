/*
 * Displays Movie posters in a RecyclerView and reports taps through the nested
 * OnMovieClickListener. Holders are inflated with view binding and get a click handler that reads
 * the holder's current position. Binding builds the full image address from a fixed base and each
 * item's poster_path, then loads it with Glide.
 */
package ar.com.alvelor.ui.movie.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.data.model.Movie
import ar.com.alvelor.databinding.MovieItemBinding
import com.bumptech.glide.Glide

open class MovieAdapter(
    private val movieList: List<Movie>,
    private val itemClickListener: OnMovieClickListener

) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Callers implement this interface to receive the Movie at the tapped position.
     */
    interface OnMovieClickListener {
        public fun onMovieClick(movie: Movie)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val myMovieViewHolder = MoviesViewHolder(binding, parent.context)
        // The position is read on each tap, so a recycled holder reports its current item. A tap
        // with no position (NO_POSITION) is ignored.
        binding.root.setOnClickListener {
            // ignore clicks while the holder has no adapter position
            val position = myMovieViewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?: return@setOnClickListener
            itemClickListener.onMovieClick(movieList[position])
        }

        return myMovieViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Only MoviesViewHolder instances are bound; any other holder type is skipped.
        when (holder) {
            is MoviesViewHolder -> holder.bind(movieList[position])
        }
    }

    override fun getItemCount() = movieList.size

    private class MoviesViewHolder(
        val binding: MovieItemBinding,
        val context: Context
    ) : BaseViewHolder<Movie>(binding.root) {

        override fun bind(item: Movie) {
            // Unlike the other adapters, poster_path is treated as a relative path. It is appended
            // to a fixed base address that asks for the w500 image size.
            Glide.with(context).load("https://image.tmdb.org/t/p/w500/${item.poster_path}")
                .centerCrop()
                .into(binding.imgMovie)
        }
    }
}
