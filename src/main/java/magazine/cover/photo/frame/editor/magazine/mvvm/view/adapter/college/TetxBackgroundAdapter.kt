/*
 * Offers a grid of palette colors for a text background and reports the tapped square together
 * with its position. The constructor turns the shared brush palette into SquareView entries. Each
 * bind paints a square and shows the selection marker only on the row matching selectedPosition. A
 * tap records the new selection before calling the listener, then redraws all rows so only that
 * square is marked. Selection starts at 0 and has no setter here.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemColorTextBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.assets.BrushColorAsset

class TetxBackgroundAdapter(backgroundColorListener: BackgroundColorListener) :
    RecyclerView.Adapter<TetxBackgroundAdapter.ViewHolder>() {
    private val listener: BackgroundColorListener
    private var selectedPosition = 0
    private val squares: MutableList<SquareView> = ArrayList()


    interface BackgroundColorListener {
        fun onBackgroundColorSelected(square: SquareView, position: Int)
    }

    /**
     * value holds a color int when isColor is true and a drawable resource id otherwise; every
     * square built here is a color.
     */
    class SquareView(value: Int, isColor: Boolean) {
        val isColor: Boolean
        val value: Int

        init {
            this.isColor = isColor
            this.value = value
        }
    }

    inner class ViewHolder(binding: ItemColorTextBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemColorTextBinding

        init {
            this.binding = binding
        }


    }

    init {
        listener = backgroundColorListener
        var i = 0
        val colorList = BrushColorAsset.getColors()
        // The last two entries of the palette are left out
        val length = colorList.size - 2
        // Null entries are skipped, so positions shift past them: a palette [a, null, b, c, d] is
        // read up to index 2 and yields a and b at positions 0 and 1. A palette of fewer than two
        // entries gives an empty list, and Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        while (true) {
            if (i >= length) {
                break
            }
            val color: String? = colorList[i]
            if (color != null) {
                squares.add(SquareView(Color.parseColor(color), true))
            }

            i++
        }
    }

    override fun getItemCount(): Int {
        return squares.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val square = squares[position]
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
            listener.onBackgroundColorSelected(
                squares[selectedPosition],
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
}
