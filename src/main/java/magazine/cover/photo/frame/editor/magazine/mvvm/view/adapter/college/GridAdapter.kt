/*
 * Shows collage layout previews as tappable thumbnails. setData supplies the layouts and a set of
 * bitmaps, then redraws. Each bind sets up the preview for display only, with touch turned off,
 * then loads the layout, fills its areas with the bitmaps, colors the background by selection and
 * sets a click handler. A click reports the layout and, for the numbered slant and straight layout
 * types, its number, then marks the tapped item and redraws.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemCollageBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomLayout
import magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.slant.NumberSlantLayout
import magazine.cover.photo.frame.editor.magazine.mvvm.view.layer.straight.NumberStraightLayout

class GridAdapter : RecyclerView.Adapter<GridAdapter.GridViewHolder>() {

    /**
     * Null is allowed here and counts as an empty list in getItemCount.
     */
    private var layouts: List<CustomLayout>? = ArrayList()

    private var bitmaps: List<Bitmap>? = ArrayList()

    var listener: OnItemClickListener? = null
    /**
     * 0 marks the first layout before any tap.
     */
    private var selectedPosition = 0

    interface OnItemClickListener {
        /**
         * number is 0 for layouts that are neither NumberSlantLayout nor NumberStraightLayout.
         */
        fun onLayoutClick(layout: CustomLayout, number: Int)
    }

    override fun getItemCount(): Int = layouts?.size ?: 0

    override fun onBindViewHolder(collageViewHolder: GridViewHolder, position: Int) {
        val layout: CustomLayout = layouts!![position]
        collageViewHolder.binding.squareCollageView.setDrawLines(true)
        collageViewHolder.binding.squareCollageView.setDrawOuterLine(true)
        collageViewHolder.binding.squareCollageView.setTouchEnabled(false)
        collageViewHolder.binding.squareCollageView.setLineSize(6)
        collageViewHolder.binding.squareCollageView.setGridLayout(layout)
        if (position == 0) {
            collageViewHolder.binding.squareCollageView.setBackgroundColor(Color.parseColor("#2D7FFB"))
        }
        // The selected item gets the highlight background and every other item gets the grey one;
        // both are set on every bind because holders are reused.
        if (selectedPosition == position) {
            collageViewHolder.binding.squareCollageView.setBackgroundColor(Color.parseColor("#2D7FFB"))
        } else {
            collageViewHolder.binding.squareCollageView.setBackgroundColor(Color.parseColor("#9C9C9C"))
        }
        collageViewHolder.itemView.setOnClickListener {
            var number = 0
            // The selection still moves and the list still redraws when no listener is set.
            if (listener != null) {
                if (layout is NumberSlantLayout) {
                    number = (layout).getNumber()
                } else if (layout is NumberStraightLayout) {
                    number = (layout).getNumber()
                }
                listener!!.onLayoutClick(layout, number)
            }
            // This position is the one captured at bind time, not read again from the holder at
            // click time.
            selectedPosition = position
            notifyDataSetChanged()
        }
        bitmaps?.let { bitmaps ->
            // Bitmaps are repeated in turn when the layout has more areas than bitmaps
            if (layout.getAreaCount() > bitmaps.size) {
                // Example: 5 areas and 2 bitmaps add bitmaps 0, 1, 0, 1, 0 in that order.
                val n = layout.getAreaCount()
                for (x in 0 until n) {
                    collageViewHolder.binding.squareCollageView.addBitmap(bitmaps[x % (bitmaps.size)])
                }
            } else {
                // When there are at least as many bitmaps as areas, the whole list is passed in
                // one call.
                collageViewHolder.binding.squareCollageView.addBitmaps(bitmaps)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(
            ItemCollageBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
        )
    }

    /**
     * Replaces both lists together and rebinds every item; selectedPosition keeps its value across
     * the change.
     */
    fun setData(lost: List<CustomLayout>?, bitmaps: List<Bitmap>?) {
        this.layouts = lost
        this.bitmaps = bitmaps
        notifyDataSetChanged()
    }

    class GridViewHolder(val binding: ItemCollageBinding) : RecyclerView.ViewHolder(binding.root)
}
