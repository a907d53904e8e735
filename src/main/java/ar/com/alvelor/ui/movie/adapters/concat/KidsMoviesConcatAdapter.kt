package ar.com.alvelor.ui.movie.adapters.concat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.R
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.databinding.MovieRowBinding
import ar.com.alvelor.ui.movie.adapters.KidsMovieAdapter

/**
 * One row of the main screen: the kids movies in a titled horizontal list.
 */
class KidsMoviesConcatAdapter(private val kidsMovieAdapter: KidsMovieAdapter) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = MovieRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConcatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ConcatViewHolder -> holder.bind(kidsMovieAdapter)
        }
    }

    override fun getItemCount(): Int = 1

    private class ConcatViewHolder(val binding: MovieRowBinding) :
        BaseViewHolder<KidsMovieAdapter>(binding.root) {
        override fun bind(item: KidsMovieAdapter) {
            binding.tvRowTitle.setText(R.string.row_kids)
            binding.rvRowMovies.adapter = item
        }
    }
}
