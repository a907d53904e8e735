package ar.com.alvelor.ui.movie.adapters.concat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.R
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.databinding.MovieRowBinding
import ar.com.alvelor.ui.movie.adapters.TerrorMovieAdapter

/**
 * One row of the main screen: the terror movies in a titled horizontal list.
 */
class TerrorMovieConcatAdapter(private val terrorMovieAdapter: TerrorMovieAdapter) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = MovieRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConcatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ConcatViewHolder -> holder.bind(terrorMovieAdapter)
        }
    }

    override fun getItemCount(): Int = 1

    private class ConcatViewHolder(val binding: MovieRowBinding) :
        BaseViewHolder<TerrorMovieAdapter>(binding.root) {
        override fun bind(item: TerrorMovieAdapter) {
            binding.tvRowTitle.setText(R.string.row_terror)
            binding.rvRowMovies.adapter = item
        }
    }
}
