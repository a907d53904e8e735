/*
 * Base for the titled rows. Subclasses pass only a string resource and an inner adapter. Each row
 * inflates movie_row, then on bind sets the title and puts the inner adapter into the nested
 * RecyclerView.
 */
package ar.com.alvelor.ui.movie.adapters.concat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.databinding.MovieRowBinding

/**
 * One row of the main screen: the given movie adapter in a titled horizontal list.
 */
open class MovieRowConcatAdapter(
    @StringRes private val title: Int,
    private val movieAdapter: RecyclerView.Adapter<*>
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = MovieRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConcatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ConcatViewHolder -> holder.bind(movieAdapter)
        }
    }

    /**
     * One item per row; the movies themselves live in the nested list.
     */
    override fun getItemCount(): Int = 1

    /**
     * The holder is inner so that bind can read the outer adapter's title.
     */
    private inner class ConcatViewHolder(val binding: MovieRowBinding) :
        BaseViewHolder<RecyclerView.Adapter<*>>(binding.root) {
        override fun bind(item: RecyclerView.Adapter<*>) {
            binding.tvRowTitle.setText(title)
            binding.rvRowMovies.adapter = item
        }
    }
}
