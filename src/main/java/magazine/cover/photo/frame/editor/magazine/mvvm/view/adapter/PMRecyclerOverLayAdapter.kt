/*
 * Shows the drawable resources in imageResIds as image rows through Glide and keeps the row at
 * selectedPosition highlighted. A tap on a row moves the highlight by updating selectedPosition
 * and rebinding the old and new rows. The caller must assign context before the first bind.
 * imageResIds starts empty, which gives no rows.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.PmRecyclerAdapterBinding
import com.bumptech.glide.Glide

class PMRecyclerOverLayAdapter : RecyclerView.Adapter<PMRecyclerOverLayAdapter.ViewHolder>() {
    var imageResIds: IntArray = IntArray(0)
    lateinit var  context: Context
    var selectedPosition = 0

    init {
        setHasStableIds(true)
    }


    /**
     * Returning the position makes each row its own view type, so a recycled holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PmRecyclerAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        // The root's id is the view type, which equals the row's position.
        binding.root.id = viewType
        binding.root.isFocusable = false
        binding.root.isFocusableInTouchMode = false
        return viewHolder
    }

     /**
      * Ids equal positions, which matches the stable ids turned on in init.
      */
     override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val imageResId = imageResIds[viewHolder.absoluteAdapterPosition]
        Glide.with(context)
            .load(imageResId)
            .thumbnail(0.1f)
            .dontAnimate()
            .centerCrop()
            .placeholder(R.drawable.no_image)
            .error(R.drawable.no_image)
            .into(viewHolder.binding.itemImage)
        // Every row shows its itemImage. Only the selected row's lay, the row's one view besides
        // the image, is in the selected state, which marks it as the highlighted row.
        if (selectedPosition == viewHolder.absoluteAdapterPosition) {
            viewHolder.binding.lay.isSelected = true
        } else {
            viewHolder.binding.lay.isSelected = false
        }
        viewHolder.binding.lay.setOnClickListener {
            // Rebinding the previously selected row first clears its highlight. If the tapped row
            // was already selected, both calls refresh that same row.
            notifyItemChanged(selectedPosition)
            selectedPosition = viewHolder.absoluteAdapterPosition
            notifyItemChanged(selectedPosition)

        }

    }

    override fun getItemCount(): Int = imageResIds.size

    class ViewHolder(val binding: PmRecyclerAdapterBinding) : RecyclerView.ViewHolder(binding.root)
}
