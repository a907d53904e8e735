/*
 * Shows a list of favorite movies in a RecyclerView, loads each row's poster with Glide and
 * reports row taps to a listener. onCreateViewHolder inflates a row and attaches its tap handler
 * once per holder, and onBindViewHolder then fills the poster for each position. The list is kept
 * by reference and indexed both when binding and when handling taps.
 */
package ar.com.alvelor.ui.favoritemovie.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.data.model.MovieFavorite
import ar.com.alvelor.databinding.ItemMovieFavoriteBinding
import com.bumptech.glide.Glide

class MovieFavoriteAdapter(private val movieFavoriteList: List<MovieFavorite>, private val itemClickListener: OnMovieFavoriteClickListener) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    interface OnMovieFavoriteClickListener{
        fun onMovieFavoriteClick(movie: MovieFavorite)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ItemMovieFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MoviesViewHolder(binding, parent.context)

        binding.root.setOnClickListener {
            // The position is read at tap time because recycled holders change position.
            // NO_POSITION means the row currently has no adapter position, so the tap is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION){
                itemClickListener.onMovieFavoriteClick(movieFavoriteList[position])
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Only MoviesViewHolder is bound, which is the only holder type this adapter creates.
        when(holder) {
            is MoviesViewHolder -> holder.bind(movieFavoriteList[position])
        }
    }

    override fun getItemCount(): Int {
        return movieFavoriteList.size
    }

    private inner class MoviesViewHolder(val binding: ItemMovieFavoriteBinding, val context: Context): BaseViewHolder<MovieFavorite>(binding.root) {
        override fun bind(item: MovieFavorite) {
            // centerCrop fills the image view and crops whatever falls outside it.
            Glide.with(context)
                .load(item.posterImageUrl)
                .centerCrop()
                .into(binding.imgMovieFavorite)
        }
    }

}
