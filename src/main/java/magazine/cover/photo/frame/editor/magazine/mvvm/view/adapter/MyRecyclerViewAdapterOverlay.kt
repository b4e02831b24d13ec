/*
 * Shows a row of icon resources and highlights one selected position with selectedColor, while
 * every other row gets defaultColor. The adapter itself is the click handler for each row's root
 * view. A tap finds the row's position through the RecyclerView captured when the adapter is
 * attached, repaints the old and new rows, and reports the new index to both listeners.
 * highlightItem does the same selection from code, and selectedIndex is the state shared by
 * clicks, highlightItem and onBindViewHolder.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.BluefishLibraryViewitemBinding

class MyRecyclerViewAdapterOverlay(
    private val iconList: IntArray,
    private val listener: RecyclerAdapterIndexChangedListener,
    private val defaultColor: Int,
    private val selectedColor: Int,
    private val accentColor: Int
) : RecyclerView.Adapter<MyRecyclerViewAdapterOverlay.ViewHolder>(), View.OnClickListener {

    /**
     * Read by onBindViewHolder, so rows rebound after scrolling get the right color even if a
     * click could not repaint them.
     */
    private var selectedIndex = 0
    private var selectedIndexListener: SelectedIndexChangedListener? = null
    /**
     * Set only in onAttachedToRecyclerView; onClick and highlightItem dereference it with !!, so
     * they must not run before the adapter is attached.
     */
    private var recyclerView: RecyclerView? = null
    private var selectedView: View? = null


    interface SelectedIndexChangedListener {
        fun onIndexSelected(index: Int)
    }

    interface RecyclerAdapterIndexChangedListener {
        fun onIndexSelected(index: Int)
    }

    override fun getItemCount(): Int {
        return iconList.size
    }

    fun getSelectedIndex(): Int {
        return this.selectedIndex
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Example: with selectedIndex 2 and a tap on row 5, row 2 is reset to defaultColor if its
     * holder is laid out, selectedIndex becomes 5, the index listener gets 5, the tapped view
     * turns selectedColor, and listener gets 5.
     */
    override fun onClick(view: View) {
        val pos = recyclerView!!.getChildPosition(view)
        val exViewHolder = recyclerView!!.findViewHolderForPosition(selectedIndex)
        // An old row that is off screen has no holder; it gets defaultColor later from
        // onBindViewHolder.
        if (exViewHolder != null) {
            exViewHolder.itemView.setBackgroundColor(defaultColor)

        }
        selectedIndex = pos
        // setSelectedIndexListener must be called before the first tap, because the listener is
        // dereferenced with !!.
        selectedIndexListener!!.onIndexSelected(selectedIndex)
        view.setBackgroundColor(selectedColor)
        selectedView = view
        listener.onIndexSelected(pos)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindIcon(iconList[position])
        if (selectedIndex == position) {
            viewHolder.itemView.setBackgroundColor(selectedColor)
        } else {
            viewHolder.itemView.setBackgroundColor(defaultColor)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = BluefishLibraryViewitemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val viewHolder = ViewHolder(binding)
        viewHolder.setListener(listener)
        // One shared click handler for all rows; onClick works out the row from the view itself.
        binding.getRoot().setOnClickListener(this)
        return viewHolder
    }

    /**
     * Stores the index and notifies only the index listener; it repaints no rows itself.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        selectedIndexListener!!.onIndexSelected(this.selectedIndex)
    }

    fun setSelectedIndexListener(l: SelectedIndexChangedListener) {
        selectedIndexListener = l
    }


    /**
     * Uses position as an adapter position among currently laid-out rows. If no child is there, only
     * the stored index and the listener change.
     */
    fun highlightItem(position: Int) {
        if (selectedView != null) selectedView!!.setBackgroundColor(defaultColor)
        selectedView = recyclerView!!.findViewHolderForAdapterPosition(position)?.itemView
        if (selectedView != null) selectedView!!.setBackgroundColor(selectedColor)
        setSelectedIndex(position)
    }


    class ViewHolder(private val binding: BluefishLibraryViewitemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var listener: RecyclerAdapterIndexChangedListener? = null

        fun bindIcon(icon: Int) {
            binding.filterImage.setImageResource(icon)
        }

        fun setListener(listener: RecyclerAdapterIndexChangedListener) {
            this.listener = listener
        }

    }

}
