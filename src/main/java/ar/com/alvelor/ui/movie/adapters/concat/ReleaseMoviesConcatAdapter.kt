package ar.com.alvelor.ui.movie.adapters.concat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.R
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.databinding.MovieRowBinding
import ar.com.alvelor.ui.movie.adapters.ReleaseMovieAdapter

/**
 * One row of the main screen: the releases in a titled horizontal list.
 */
class ReleaseMoviesConcatAdapter(private val releaseMovieAdapter: ReleaseMovieAdapter) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = MovieRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConcatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ConcatViewHolder -> holder.bind(releaseMovieAdapter)
        }
    }

    override fun getItemCount(): Int = 1

    private class ConcatViewHolder(val binding: MovieRowBinding) :
        BaseViewHolder<ReleaseMovieAdapter>(binding.root) {
        override fun bind(item: ReleaseMovieAdapter) {
            binding.tvRowTitle.setText(R.string.row_releases)
            binding.rvRowMovies.adapter = item
        }
    }
}
