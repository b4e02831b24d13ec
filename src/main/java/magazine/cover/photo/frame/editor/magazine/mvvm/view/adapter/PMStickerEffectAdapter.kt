/*
 * Shows the drawable resources in imageResIds and marks the row at selectedPosition with its
 * viewImage. A tap does not move the mark here. Instead it passes the row's position to
 * itemClickListener, so the caller updates selectedPosition and refreshes the rows. context and
 * itemClickListener must both be assigned before rows are bound or tapped.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.PmStickerEffectItemBinding
import com.bumptech.glide.Glide
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnItemClick

class PMStickerEffectAdapter : RecyclerView.Adapter<PMStickerEffectAdapter.ViewHolder>() {
    var imageResIds: IntArray = IntArray(0)
    lateinit var context: Context
    var selectedPosition = 0
    lateinit var itemClickListener: OnItemClick

    init {
        setHasStableIds(true)
    }


    /**
     * Each position is its own view type, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PmStickerEffectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val imageResId = imageResIds[viewHolder.absoluteAdapterPosition]
        Glide.with(context)
            .load(imageResId)
            .into(viewHolder.binding.itemImage)
        if (selectedPosition == viewHolder.absoluteAdapterPosition) {
            viewHolder.binding.viewImage.visibility = View.VISIBLE
        } else {
            viewHolder.binding.viewImage.visibility = View.INVISIBLE
        }
        viewHolder.binding.itemImage.setOnClickListener {
            // The position is read when the row is tapped, not captured at bind time.
            itemClickListener.onItemSelected(viewHolder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int = imageResIds.size

    class ViewHolder(val binding: PmStickerEffectItemBinding) : RecyclerView.ViewHolder(binding.root)
}
