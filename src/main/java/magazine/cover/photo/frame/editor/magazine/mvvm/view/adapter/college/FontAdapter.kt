/*
 * Lists font names, drawing each one in its own font, and keeps one entry selected. Bind applies
 * the font through FontFileAsset and gives the selected row the border_black_view background and
 * every other row border_view. It also sets a click handler that updates the selection, notifies
 * the optional listener and redraws.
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
import magazine.cover.photo.frame.editor.magazine.mvvm.view.assets.FontFileAsset

class FontAdapter(val context: Context, private val fonts: List<String?>) :
    RecyclerView.Adapter<FontAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first font is highlighted before any tap.
     */
    private var selectedPosition = 0
    /**
     * Optional; when it is null, taps still move the highlight but nothing is notified.
     */
    var listener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFontBinding.inflate(
                LayoutInflater.from(
                    viewGroup.getContext()
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        FontFileAsset.applyFont(context, viewHolder.binding.textViewFontItem, fonts[position])
        viewHolder.binding.constraintLayoutWrapperFontItem.setBackground(
            if ((selectedPosition != position)) ContextCompat.getDrawable(
                context,
                R.drawable.border_view
            ) else ContextCompat.getDrawable(context, R.drawable.border_black_view)
        )
        viewHolder.itemView.setOnClickListener {
            selectedPosition = viewHolder.absoluteAdapterPosition
            // A position of -1 means the holder is no longer bound, and the listener is skipped in
            // that case.
            if (selectedPosition != -1) {
                if (listener != null) {
                    listener!!.onItemClick(viewHolder.itemView, selectedPosition)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Returning the position makes each item its own view type, so RecyclerView never reuses one
     * item's holder at another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return fonts.size
    }

    /**
     * Only stores the index; the highlight changes on the next redraw.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    class ViewHolder(val binding: ItemFontBinding) : RecyclerView.ViewHolder(binding.root)
}
