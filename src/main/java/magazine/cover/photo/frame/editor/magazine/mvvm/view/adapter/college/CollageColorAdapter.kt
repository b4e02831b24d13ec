/*
 * Shows a fixed palette of colors as swatches and reports taps through BackgroundColorListener.
 * The palette is built once in init from BrushColorAsset, and each entry is parsed into a color
 * int. Each bind paints the square, marks the item at selectedPosition and sets a click handler
 * that moves the mark, calls the listener and redraws. setSelectedPosition does not redraw by
 * itself, so it must be followed by refresh.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemBackgroundBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.assets.BrushColorAsset

class CollageColorAdapter(
    private var listener: BackgroundColorListener
) :
    RecyclerView.Adapter<CollageColorAdapter.ViewHolder>() {

    /**
     * Every item built here has isColor true, so bind always takes the setBackgroundColor path and
     * drawable stays null.
     */
    class SquareView(var colorValue: Int, var label: String, var isColor: Boolean) {
        var drawable: Drawable? = null
    }

    /**
     * Starts at 0, so the first color is marked before any tap.
     */
    private var selectedPosition = 0
    private val colors: MutableList<SquareView> = ArrayList()

    init {
        val list = BrushColorAsset.getColors()
        // The last two palette entries are left out
        val length = list.size - 2
        // Example: a palette of 10 entries gives length 8 and reads indices 0 to 7; with fewer
        // than 2 entries length is zero or negative and the list stays empty.
        var index = 0
        while (true) {
            if (index >= length) {
                break
            }
            // Null entries are skipped, so after a null the adapter index no longer equals the
            // palette index.
            list[index]?.let {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which would end this init.
                colors.add(SquareView(Color.parseColor(it), "", true))
            }
            index++
        }
    }

    interface BackgroundColorListener {
        fun onColorSelected(position: Int, square: SquareView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val squareView: SquareView = this.colors[position]
        if (squareView.isColor) {
            viewHolder.binding.squareView.setBackgroundColor(squareView.colorValue)
        } else if (squareView.drawable != null) {
            viewHolder.binding.squareView.visibility = View.GONE
            viewHolder.binding.imageViewSquare.visibility = View.VISIBLE
            viewHolder.binding.imageViewSquare.setImageDrawable(squareView.drawable)
        } else {
            viewHolder.binding.squareView.setBackgroundResource(squareView.colorValue)
        }
        if (this.selectedPosition == position) {
            viewHolder.binding.viewSelected.visibility = View.VISIBLE
        } else {
            viewHolder.binding.viewSelected.visibility = View.GONE
        }

        viewHolder.itemView.setOnClickListener {
            val adapterPosition: Int = viewHolder.absoluteAdapterPosition
            this.selectedPosition = adapterPosition
            // A tap at a valid position calls the listener with that position and its item, then
            // redraws all items so only the new one shows the marker.
            if (adapterPosition >= 0) {
                listener.onColorSelected(adapterPosition, this.colors[adapterPosition])
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return this.colors.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBackgroundBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemBackgroundBinding) : RecyclerView.ViewHolder(binding.root)
}
