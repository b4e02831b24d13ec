/*
 * Offers a grid of palette colors for text and reports the tapped square and its position to the
 * listener. The list comes from the brush palette without its last two entries, with null entries
 * dropped and each string parsed to a color int. Binding paints each square and shows the
 * selection marker only on selectedPosition. A tap updates that index, notifies the listener and
 * redraws every row.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemColorTextBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.assets.BrushColorAsset

class TextColorAdapter(colorListener: ColorListener) :
    RecyclerView.Adapter<TextColorAdapter.ViewHolder>() {
    private val colors: MutableList<SquareView> = ArrayList()

    private val listener: ColorListener
    private var selectedPosition = 0

    interface ColorListener {
        fun onColorSelected(square: SquareView?, position: Int)
    }

    /**
     * As an inner class, each square keeps a reference to the adapter; value is a color int when
     * isColor is true and otherwise a drawable resource id, and every square built here is a
     * color.
     */
    inner class SquareView(value: Int, isColor: Boolean) {
        val isColor: Boolean
        val value: Int

        init {
            this.value = value
            this.isColor = isColor
        }
    }

    inner class ViewHolder(val binding: ItemColorTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    init {
        listener = colorListener
        var i = 0
        val colorList = BrushColorAsset.getColors()
        // The last two entries of the palette are left out
        val length = colorList.size - 2
        // For a palette of 12 entries, indices 0 to 9 are read, giving at most 10 squares.
        while (true) {
            if (i >= length) {
                break
            }
            val color: String? = colorList[i]
            if (color != null) {
                colors.add(SquareView(Color.parseColor(color), true))
            }

            i++
        }
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val square = colors[position]
        if (square.isColor) {
            viewHolder.binding.squareView.setBackgroundColor(square.value)
        } else {
            viewHolder.binding.squareView.setBackgroundResource(square.value)
        }
        if (selectedPosition == position) {
            viewHolder.binding.viewSelected.visibility = View.VISIBLE
        } else {
            viewHolder.binding.viewSelected.visibility = View.GONE
        }
        viewHolder.itemView.setOnClickListener { view ->
            selectedPosition = viewHolder.absoluteAdapterPosition
            listener.onColorSelected(
                colors[selectedPosition],
                selectedPosition
            )
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemColorTextBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * Stores the index without notifying, so the marker moves only after the caller refreshes the
     * adapter, for example with notifyDataSetChanged.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
