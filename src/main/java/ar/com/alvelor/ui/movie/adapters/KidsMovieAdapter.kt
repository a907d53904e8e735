/*
 * Lists KidMovie posters in a RecyclerView and forwards item taps. Each holder is created from the
 * view-bound item layout and gets a click handler that resolves the tapped movie from the holder's
 * live adapter position. On bind, the holder loads that movie's poster_path into its image with
 * Glide.
 */
package ar.com.alvelor.ui.movie.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ar.com.alvelor.core.BaseViewHolder
import ar.com.alvelor.data.model.KidMovie
import ar.com.alvelor.databinding.KidsMovieItemBinding
import com.bumptech.glide.Glide

class KidsMovieAdapter(
    private val kidsMoviesList: List<KidMovie>,
    private val onKidsMovieClickListener: OnKidsMovieClickListener,
    private val itemClickListener: OnKidsMovieClickListener

) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    private var kidsMovieClickListener : OnKidsMovieClickListener? =  onKidsMovieClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = KidsMovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val myViewholderKids = KidsMovieViewHolder(binding, parent.context)

        // The position is checked when the tap happens, not captured at bind time. A tap that
        // lands while the holder is detached or being removed yields NO_POSITION and is dropped.
        binding.root.setOnClickListener {
            // ignore clicks while the holder has no adapter position
            val position = myViewholderKids.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?: return@setOnClickListener
            // The list is read by index, so it must still match the count the adapter last
            // reported.
            itemClickListener.onKidsMovieClick(kidsMoviesList[position])
        }
        return myViewholderKids
    }

    /**
     * The when block binds only KidsMovieViewHolder; other holder types fall through without being
     * bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when(holder){
            is KidsMovieViewHolder -> holder.bind(kidsMoviesList[position])
        }
    }

    /**
     * The item count comes straight from the list size, and zero gives an empty list.
     */
    override fun getItemCount(): Int = kidsMoviesList.size

    private class KidsMovieViewHolder (
        val binding: KidsMovieItemBinding,
        private val context: Context
    ) : BaseViewHolder<KidMovie>(binding.root){


        override fun bind(item: KidMovie){
            // The poster is loaded as-is with centerCrop, filling ivKidMovie and cropping the
            // excess.
            Glide.with(context)
                .load(item.poster_path)
                .centerCrop()
                .into(binding.ivKidMovie)
        }
    }
}
