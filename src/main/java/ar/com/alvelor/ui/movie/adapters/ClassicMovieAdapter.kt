/*
 * Shows ClassicMovie posters in a RecyclerView and passes taps to a listener. onCreateViewHolder
 * inflates the item layout through view binding and wraps it in a private holder. It also attaches
 * a click handler that looks up the tapped movie by the holder's current position.
 * onBindViewHolder hands the list item at each position to the holder, which loads the poster with
 * Glide.
 */
package ar.com.alvelor.ui.movie.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.data.model.ClassicMovie
import ar.com.alvelor.databinding.ClassicMovieItemBinding
import com.bumptech.glide.Glide

class ClassicMovieAdapter(
    private val classicMoviesList: List<ClassicMovie>,
    private val onClassicMovieClickListener:OnClassicMovieClickListener,
    private val itemClickListener: OnClassicMovieClickListener
    ) :  RecyclerView.Adapter<BaseViewHolder<*>>() {
    private var  classicMovieClickListener : OnClassicMovieClickListener? = onClassicMovieClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>{
        val binding = ClassicMovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        //esta es la forma de usar view binding en un viewHolder
        val myViewholder = ClassicMovieViewHolder(binding, parent.context)

        // The handler is set once, when the holder is created, rather than on every bind. It reads
        // the position at click time, so a recycled holder reports the movie it currently shows.
        binding.root.setOnClickListener {
            // ignore clicks while the holder has no adapter position
            val position = myViewholder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?: return@setOnClickListener
            // The position indexes classicMoviesList directly, so it relies on the list still
            // having the size that getItemCount reported.
            itemClickListener.onClassicMovieClick(classicMoviesList[position])
        }
        return myViewholder
    }

    /**
     * Only ClassicMovieViewHolder is bound here; a holder of any other type is left untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when(holder){
            is ClassicMovieViewHolder -> holder.bind(classicMoviesList[position])
        }
    }

    /**
     * An empty list gives zero items, so the RecyclerView shows nothing.
     */
    override fun getItemCount(): Int = classicMoviesList.size

    private class ClassicMovieViewHolder(
        val binding: ClassicMovieItemBinding,
        private val context: Context
    ) : BaseViewHolder<ClassicMovie>(binding.root){
        //en vez de usar el itemView usamos el binding

        override fun bind(item: ClassicMovie) {
            // poster_path is passed to Glide unchanged, so it must already be a loadable address.
            // centerCrop fills the ImageView and trims whatever overflows.
            Glide.with(context)
                .load(item.poster_path)
                .centerCrop()
                .into(binding.ivClassicMovie)
        }
    }
}
