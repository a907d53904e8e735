package ar.com.alvelor.ui.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.data.model.Movie
import ar.com.alvelor.databinding.MovieItemBinding
import com.bumptech.glide.Glide

/**
 * The search results, built like MovieAdapter with its own click listener interface.
 */
class SearchMovieAdapter(
    private val movieList: List<Movie>,
    private val itemClickListener: OnMovieClickListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    interface OnMovieClickListener {
        fun onMovieClick(movie: Movie)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SearchMovieViewHolder(binding, parent.context)
        binding.root.setOnClickListener {
            // ignore clicks while the holder has no adapter position
            val position = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?: return@setOnClickListener
            itemClickListener.onMovieClick(movieList[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SearchMovieViewHolder -> holder.bind(movieList[position])
        }
    }

    override fun getItemCount() = movieList.size

    private class SearchMovieViewHolder(
        val binding: MovieItemBinding,
        val context: Context
    ) : BaseViewHolder<Movie>(binding.root) {

        override fun bind(item: Movie) {
            // poster_path is relative to TMDB's w500 image base, as in MovieAdapter.
            Glide.with(context).load("https://image.tmdb.org/t/p/w500/${item.poster_path}")
                .centerCrop()
                .into(binding.imgMovie)
        }
    }
}
