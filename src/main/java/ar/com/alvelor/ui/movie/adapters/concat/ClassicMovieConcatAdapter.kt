/*
 * Wraps ClassicMovieAdapter in an adapter of exactly one item. Its holder inflates
 * classic_movies_row and, on bind, installs the inner adapter into its nested list. The warning is
 * decided from the inner adapter's count at bind time, so a later change in that count shows only
 * when this row is bound again.
 */
package ar.com.alvelor.ui.movie.adapters.concat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.databinding.ClassicMoviesRowBinding
import ar.com.alvelor.ui.movie.adapters.ClassicMovieAdapter

/**
 * One row of the main screen: the classic movies in a horizontal list, with a warning instead when
 * there are none.
 */
class ClassicMovieConcatAdapter(private val classicMovieAdapter: ClassicMovieAdapter) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ClassicMoviesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConcatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ConcatViewHolder -> holder.bind(classicMovieAdapter)
        }
    }

    override fun getItemCount(): Int = 1

    private class ConcatViewHolder(val binding: ClassicMoviesRowBinding) :
        BaseViewHolder<ClassicMovieAdapter>(binding.root) {
        override fun bind(item: ClassicMovieAdapter) {
            binding.rvClassicMovies.adapter = item
            // Example: an inner adapter with 0 movies shows both ivWarning and tvSinpelis; with 3
            // movies, both are GONE and take no space.
            val warning = if (item.itemCount == 0) View.VISIBLE else View.GONE
            binding.ivWarning.visibility = warning
            binding.tvSinpelis.visibility = warning
        }
    }
}
