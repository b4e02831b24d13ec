/*
 * Shows a preview row for each text shadow preset and marks one as selected with a darker border.
 * Each item applies its preset's radius, offsets and color to the preview text through
 * setShadowLayer. A tap first notifies the optional listener with the row's adapter position, then
 * moves the selection and redraws every row so the old border is cleared. Selection starts at 0,
 * so the first preset stays marked until a tap or setSelectedPosition changes it.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemFontBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomText

class ShadowAdapter(
    private val context: Context,
    lstTextShadows: List<CustomText.TextShadow>
) :
    RecyclerView.Adapter<ShadowAdapter.ViewHolder>() {
    private val shadows: List<CustomText.TextShadow>
    private var listener: ShadowItemClickListener? = null

    interface ShadowItemClickListener {
        fun onShadowItemClick(view: View?, position: Int)
    }

    private var selectedPosition = 0

    inner class ViewHolder(val binding: ItemFontBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    init {
        shadows = lstTextShadows
    }

    override fun getItemCount(): Int {
        return shadows.size
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only ever rebound
     * to the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Only stores the index; rows already on screen keep their old border until the caller
     * refreshes the adapter.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val textShadow = shadows[position]
        viewHolder.binding.textViewFontItem.setShadowLayer(
            textShadow.radius,
            textShadow.dx,
            textShadow.dy,
            textShadow.color
        )
        viewHolder.binding.constraintLayoutWrapperFontItem.background =
            ContextCompat.getDrawable(
                context, if (selectedPosition != position) R.drawable.border_view else R.drawable.border_black_view
            )
        viewHolder.itemView.setOnClickListener { view ->
            if (listener != null) {
                listener!!.onShadowItemClick(
                    viewHolder.itemView,
                    viewHolder.absoluteAdapterPosition
                )
            }
            selectedPosition = viewHolder.absoluteAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFontBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        )
    }

    fun setListener(itemClickListener: ShadowItemClickListener?) {
        listener = itemClickListener
    }

}
