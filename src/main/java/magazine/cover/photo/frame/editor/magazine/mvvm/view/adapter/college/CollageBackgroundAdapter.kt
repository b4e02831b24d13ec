/*
 * Shows a grid of square swatches in a RecyclerView and reports which one the user taps. Items
 * come from one of two constructors: the first fills the list with 64 gradient drawable resources,
 * and the second wraps a list of Drawables passed in by the caller. Each bind picks how to paint
 * the square from the item's flags and draws a selection marker on the item whose index equals
 * selectedPosition. It also installs a click handler that moves that index, calls the listener and
 * redraws the whole list. Code that changes the selection from outside must call
 * setSelectedPosition and then refresh, since the setter alone does not redraw.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemBackgroundBinding

class CollageBackgroundAdapter : RecyclerView.Adapter<CollageBackgroundAdapter.ViewHolder> {

    /**
     * One swatch. colorValue is read as a color int when isColor is true, and as a drawable
     * resource id when isColor is false and drawable is null. Items from the second constructor
     * carry a drawable, so their colorValue of 1 is never reached by the bind code. label and
     * isImage are not read within this adapter.
     */
    class SquareView(
        var colorValue: Int,
        var label: String,
        var isColor: Boolean = false,
        var isImage: Boolean = false,
        var drawable: Drawable? = null
    )

    /**
     * Index of the item drawn with the selection marker; -1 matches no position, so nothing is
     * marked until a tap or a call to setSelectedPosition.
     */
    private var selectedPosition = -1
    /**
     * Swatches in display order; every position passed to the listener is an index into this list.
     */
    private var items: MutableList<SquareView>
    private val context: Context?
    private var listener: BackgroundGridListener

    /**
     * Builds the gradient set: 64 items with isColor false and no drawable, so each one is painted
     * through setBackgroundResource with its resource id.
     */
    constructor(
        context: Context?,
        listener: BackgroundGridListener
    ) : super() {
        this.items = createGradientItems()
        this.context = context
        this.listener = listener
    }

    /**
     * Receives the tapped adapter position together with the item stored at that position.
     */
    interface BackgroundGridListener {
        fun onBackgroundSelected(position: Int, square: SquareView)
    }

    /**
     * Chooses one of three paint paths in this order: a color int, then a Drawable in the image
     * view, then a background resource id. Example: a gradient item (isColor false, drawable null)
     * skips the first two and calls setBackgroundResource with its gradient resource id.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val squareView: SquareView = this.items[position]
        if (squareView.isColor) {
            viewHolder.binding.squareView.setBackgroundColor(squareView.colorValue)
        } else if (squareView.drawable != null) {
            // The drawable path hides the plain square and shows the image view in its place.
            viewHolder.binding.squareView.visibility = View.GONE
            viewHolder.binding.imageViewSquare.visibility = View.VISIBLE
            viewHolder.binding.imageViewSquare.setImageDrawable(squareView.drawable)
        } else {
            viewHolder.binding.squareView.setBackgroundResource(squareView.colorValue)
        }
        // Marker visibility is set on every bind in both directions, because holders are reused
        // and a recycled holder may still show the marker from an earlier item.
        if (this.selectedPosition == position) {
            viewHolder.binding.viewSelected.visibility = View.VISIBLE
        } else {
            viewHolder.binding.viewSelected.visibility = View.GONE
        }

        viewHolder.itemView.setOnClickListener {
            // The position is read at click time rather than at bind, because the holder may
            // have been rebound since. It is -1 when the holder is no longer bound.
            val adapterPosition: Int = viewHolder.absoluteAdapterPosition
            this.selectedPosition = adapterPosition
            if (adapterPosition >= 0) {
                listener.onBackgroundSelected(adapterPosition, this.items[adapterPosition])
                // Redraws every item so the marker leaves the old position and appears at the new
                // one. Example: with selectedPosition 3, a tap on item 5 sets it to 5, calls the
                // listener with 5 and items[5], and rebinds both rows.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = this.items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBackgroundBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    /**
     * Only stores the index; nothing is redrawn until refresh or another notify call.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * Rebinds all items so a selection set through setSelectedPosition becomes visible.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemBackgroundBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Wraps each given Drawable as an item with isImage true and isColor false, so each one is
     * shown through the image view. An empty list gives an adapter with no items.
     */
    constructor(
        context: Context?,
        listener: BackgroundGridListener,
        list: List<Drawable>
    ) : super() {
        this.items = ArrayList()
        this.context = context
        this.listener = listener
        /**
         * Items are added in list order, so each index in the given list equals the adapter
         * position of its swatch.
         */
        val it = list.iterator()
        while (it.hasNext()) {
            this.items.add(SquareView(1, "", false, true, it.next()))
        }
    }

    companion object {
        /**
         * Returns a new mutable list on each call, holding gradient_1 to gradient_64 in that
         * order, each labelled with its own number.
         */
        private fun createGradientItems(): MutableList<SquareView> {
            val list: MutableList<SquareView> = ArrayList()
            list.add(SquareView(R.drawable.gradient_1, "Gradient_1"))
            list.add(SquareView(R.drawable.gradient_2, "Gradient_2"))
            list.add(SquareView(R.drawable.gradient_3, "Gradient_3"))
            list.add(SquareView(R.drawable.gradient_4, "Gradient_4"))
            list.add(SquareView(R.drawable.gradient_5, "Gradient_5"))
            list.add(SquareView(R.drawable.gradient_6, "Gradient_6"))
            list.add(SquareView(R.drawable.gradient_7, "Gradient_7"))
            list.add(SquareView(R.drawable.gradient_8, "Gradient_8"))
            list.add(SquareView(R.drawable.gradient_9, "Gradient_9"))
            list.add(SquareView(R.drawable.gradient_10, "Gradient_10"))
            list.add(SquareView(R.drawable.gradient_11, "Gradient_11"))
            list.add(SquareView(R.drawable.gradient_12, "Gradient_12"))
            list.add(SquareView(R.drawable.gradient_13, "Gradient_13"))
            list.add(SquareView(R.drawable.gradient_14, "Gradient_14"))
            list.add(SquareView(R.drawable.gradient_15, "Gradient_15"))
            list.add(SquareView(R.drawable.gradient_16, "Gradient_16"))
            list.add(SquareView(R.drawable.gradient_17, "Gradient_17"))
            list.add(SquareView(R.drawable.gradient_18, "Gradient_18"))
            list.add(SquareView(R.drawable.gradient_19, "Gradient_19"))
            list.add(SquareView(R.drawable.gradient_20, "Gradient_20"))
            list.add(SquareView(R.drawable.gradient_21, "Gradient_21"))
            list.add(SquareView(R.drawable.gradient_22, "Gradient_22"))
            list.add(SquareView(R.drawable.gradient_23, "Gradient_23"))
            list.add(SquareView(R.drawable.gradient_24, "Gradient_24"))
            list.add(SquareView(R.drawable.gradient_25, "Gradient_25"))
            list.add(SquareView(R.drawable.gradient_26, "Gradient_26"))
            list.add(SquareView(R.drawable.gradient_27, "Gradient_27"))
            list.add(SquareView(R.drawable.gradient_28, "Gradient_28"))
            list.add(SquareView(R.drawable.gradient_29, "Gradient_29"))
            list.add(SquareView(R.drawable.gradient_30, "Gradient_30"))
            list.add(SquareView(R.drawable.gradient_31, "Gradient_31"))
            list.add(SquareView(R.drawable.gradient_32, "Gradient_32"))
            list.add(SquareView(R.drawable.gradient_33, "Gradient_33"))
            list.add(SquareView(R.drawable.gradient_34, "Gradient_34"))
            list.add(SquareView(R.drawable.gradient_35, "Gradient_35"))
            list.add(SquareView(R.drawable.gradient_36, "Gradient_36"))
            list.add(SquareView(R.drawable.gradient_37, "Gradient_37"))
            list.add(SquareView(R.drawable.gradient_38, "Gradient_38"))
            list.add(SquareView(R.drawable.gradient_39, "Gradient_39"))
            list.add(SquareView(R.drawable.gradient_40, "Gradient_40"))
            list.add(SquareView(R.drawable.gradient_41, "Gradient_41"))
            list.add(SquareView(R.drawable.gradient_42, "Gradient_42"))
            list.add(SquareView(R.drawable.gradient_43, "Gradient_43"))
            list.add(SquareView(R.drawable.gradient_44, "Gradient_44"))
            list.add(SquareView(R.drawable.gradient_45, "Gradient_45"))
            list.add(SquareView(R.drawable.gradient_46, "Gradient_46"))
            list.add(SquareView(R.drawable.gradient_47, "Gradient_47"))
            list.add(SquareView(R.drawable.gradient_48, "Gradient_48"))
            list.add(SquareView(R.drawable.gradient_49, "Gradient_49"))
            list.add(SquareView(R.drawable.gradient_50, "Gradient_50"))
            list.add(SquareView(R.drawable.gradient_51, "Gradient_51"))
            list.add(SquareView(R.drawable.gradient_52, "Gradient_52"))
            list.add(SquareView(R.drawable.gradient_53, "Gradient_53"))
            list.add(SquareView(R.drawable.gradient_54, "Gradient_54"))
            list.add(SquareView(R.drawable.gradient_55, "Gradient_55"))
            list.add(SquareView(R.drawable.gradient_56, "Gradient_56"))
            list.add(SquareView(R.drawable.gradient_57, "Gradient_57"))
            list.add(SquareView(R.drawable.gradient_58, "Gradient_58"))
            list.add(SquareView(R.drawable.gradient_59, "Gradient_59"))
            list.add(SquareView(R.drawable.gradient_60, "Gradient_60"))
            list.add(SquareView(R.drawable.gradient_61, "Gradient_61"))
            list.add(SquareView(R.drawable.gradient_62, "Gradient_62"))
            list.add(SquareView(R.drawable.gradient_63, "Gradient_63"))
            list.add(SquareView(R.drawable.gradient_64, "Gradient_64"))
            return list
        }
    }
}
