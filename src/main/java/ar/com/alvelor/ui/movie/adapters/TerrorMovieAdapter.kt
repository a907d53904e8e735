/*
 * Shows TerrorMovie posters for the terror row, one movie_item per entry, with Glide loading
 * poster_path centre-cropped into imgMovie. Each holder gets the parent's context for Glide. It
 * also gets a click listener that, at tap time, maps the holder's current adapter position back
 * into terrorMoviesList.
 */
package ar.com.alvelor.ui.movie.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.data.model.TerrorMovie
import ar.com.alvelor.databinding.MovieItemBinding
import com.bumptech.glide.Glide

/**
 * Item clicks go to itemClickListener, as in KidsMovieAdapter.
 */
class TerrorMovieAdapter(
    private val terrorMoviesList: List<TerrorMovie>,
    private val onTerrorMovieClickListener: OnTerrorMovieClickListener,
    private val itemClickListener: OnTerrorMovieClickListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = TerrorMovieViewHolder(binding, parent.context)

        // The position is read at tap time because holders are recycled across positions; a value
        // captured at creation would point at the wrong movie.
        binding.root.setOnClickListener {
            // ignore clicks while the holder has no adapter position
            val position = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?: return@setOnClickListener
            itemClickListener.onTerrorMovieClick(terrorMoviesList[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Only TerrorMovieViewHolder is bound; any other holder type passes through the when
        // untouched.
        when (holder) {
            is TerrorMovieViewHolder -> holder.bind(terrorMoviesList[position])
        }
    }

    override fun getItemCount(): Int = terrorMoviesList.size

    private class TerrorMovieViewHolder(
        val binding: MovieItemBinding,
        private val context: Context
    ) : BaseViewHolder<TerrorMovie>(binding.root) {

        override fun bind(item: TerrorMovie) {
            // poster_path is used as given.
            Glide.with(context)
                .load(item.poster_path)
                .centerCrop()
                .into(binding.imgMovie)
        }
    }
}
