/*
 * Shows collage or ratio icons from an array of drawable resource ids and reports taps to a
 * CurrentCollageIndexChangedListener, as either the tapped id or the tapped position depending on
 * mapToIds. selectedPosition drives highlighting: binding paints selectedDrawable on the matching
 * row and normalColor elsewhere, and onClick updates the index and then rebinds all rows.
 * onAttachedToRecyclerView must run before any click, since onClick looks up views through the
 * stored RecyclerView.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.RecyclerViewItemBinding
import magazine.cover.photo.frame.editor.magazine.collagelib.MyRecylceAdapterBase
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.showView

class MyAdapter(
    private var collageIds: IntArray?,
    private var listener: CurrentCollageIndexChangedListener,
    private var normalColor: Int,
    private var selectedDrawable: Drawable,
    private var mapToIds: Boolean,
    private var selectable: Boolean
) : MyRecylceAdapterBase<MyAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Held false, so icons are bound without tint and the selected row shows through its
     * background instead of the image's selected state.
     */
    private val useSelectedState = false

    private var recyclerView: RecyclerView? = null


    private var selectedView: View? = null
    /**
     * Starts at 0, so the first row is highlighted until onDataChanged sets -1, which no position
     * matches.
     */
    private var selectedPosition: Int = 0

    class ViewHolder(val binding: RecyclerViewItemBinding, centerCrop: Boolean) :
        RecyclerView.ViewHolder(binding.root) {
        private val context: Context
        private var iconRes: Int = 0

        init {
            context = binding.root.context
            if (centerCrop) {
                binding.imageViewCollageIcon.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }

        /**
         * The tint is a ColorStateList, so its color follows the image view's state, such as the
         * isSelected flag set in the other binding branch.
         */
        fun bindIcon(iconRes: Int, tint: Boolean) {
            this.iconRes = iconRes
            binding.imageViewCollageIcon.setImageResource(iconRes)

            if (tint) {
                ImageViewCompat.setImageTintList(
                    binding.imageViewCollageIcon,
                    context.getColorStateList(R.color.color_ratio_selector))
            }
            itemView.showView()
            binding.imageViewCollageIcon.showView()

        }
    }

    /**
     * A null array yields zero rows instead of throwing.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (collageIds != null) {
            count = collageIds!!.size
        }
        return count
    }

    override fun onDataChanged() {
        selectedView = null
        selectedPosition = -1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onClick(v: View) {
        val rv = recyclerView
        val childLayoutPosition: Int = rv!!.getChildPosition(v)

        val oldViewHolder: RecyclerView.ViewHolder? =
            rv.findViewHolderForPosition(selectedPosition)
        // The previous row is reset only if it is currently laid out; otherwise its next bind
        // paints it.
        oldViewHolder?.itemView?.setBackgroundColor(normalColor)

        // With mapToIds and collageIds [a, b, c], tapping the second row sends b; without mapToIds
        // the listener gets 1.
        if (mapToIds) {
            listener.onIndexChanged(collageIds!![childLayoutPosition])
        } else {
            listener.onIndexChanged(childLayoutPosition)
        }
        // When selectable is false, selectedPosition keeps its value, so the rebind below restores
        // the highlight on the old row.
        if (selectable) {
            selectedPosition = childLayoutPosition
            v.background = selectedDrawable
            selectedView = v
        }
        // Rebinding every row reapplies the backgrounds from selectedPosition, overriding the
        // direct changes made above.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        viewHolder.bindIcon(collageIds!![position], useSelectedState)
        if (!useSelectedState) {
            if (selectedPosition == position) {
                viewHolder.itemView.background = selectedDrawable
            } else {
                viewHolder.itemView.setBackgroundColor(normalColor)
            }
        } else {
            if (selectedPosition == position) {
                viewHolder.binding.imageViewCollageIcon.isSelected = true
                viewHolder.itemView.setBackgroundColor(normalColor)
            } else {
                viewHolder.binding.imageViewCollageIcon.isSelected = false
                viewHolder.itemView.setBackgroundColor(normalColor)
            }
        }

        // The adapter is the click listener for every row and is set again on each bind.
        viewHolder.itemView.setOnClickListener(this)
    }


    interface CurrentCollageIndexChangedListener {
        fun onIndexChanged(newIndex: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = RecyclerViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView, mapToIds)
    }

    companion object
}
