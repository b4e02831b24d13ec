/*
 * Shows totalCount filter thumbnails: a fixed drawable at position 0 and, at later positions, a
 * remote image whose path depends on whether MyRecyclerViewKey names the border, overlay or
 * texture type. selectedIndex decides which row is painted selectedColor when bound, and clicks
 * and highlightItem also repaint views directly. A click reaches both listeners, first the
 * SelectedIndexChangedListener and then the RecyclerAdapterIndexChangedListener, while selectIndex
 * and highlightItem reach only the first.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.BluefishLibraryViewitemBinding
import com.bumptech.glide.Glide
import java.util.Locale
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant

class MyRecyclerViewAdapter(
    private val context: Context,
    private val MyRecyclerViewKey: String,
    private val totalCount: Int,
    private val listener: RecyclerAdapterIndexChangedListener,
    private val normalColor: Int,
    private val selectedColor: Int,
    private val spareValue: Int
) : RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder>(), View.OnClickListener {
    /**
     * Set by onAttachedToRecyclerView; onClick and highlightItem dereference it with !!, so both
     * need the adapter attached first.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Starts at 0, so the first item is highlighted; it changes only through clicks, selectIndex
     * or highlightItem.
     */
    private var selectedIndex: Int = 0
    private var selectedView: View? = null
    private var selectedListener: SelectedIndexChangedListener? = null

    fun interface SelectedIndexChangedListener {

        fun onIndexChanged(newIndex: Int)
    }

    fun setSelectedIndexListener(listener: SelectedIndexChangedListener) {
        this.selectedListener = listener

    }

    class ViewHolder(val binding: BluefishLibraryViewitemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var listener: RecyclerAdapterIndexChangedListener? = null
    }

    interface RecyclerAdapterIndexChangedListener {
        fun onIndexSelected(newIndex: Int)
    }

    override fun getItemCount(): Int {
        return totalCount
    }

    fun getSelectedIndex(): Int = selectedIndex

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onClick(v: View) {

        val rv = recyclerView
        // The layout position of the clicked row becomes the new selection.
        val childLayoutPosition: Int = rv!!.getChildPosition(v)


        // The old row is found by position and reset only if it is laid out; otherwise
        // onBindViewHolder colors it normally when it comes back.
        val oldViewHolder =
            rv.findViewHolderForPosition(selectedIndex)
        oldViewHolder?.itemView?.setBackgroundColor(normalColor)


        selectedIndex = childLayoutPosition

        // setSelectedIndexListener must be called before any click or selectIndex, or this !! throws.
        selectedListener!!.onIndexChanged(selectedIndex)


        // Colors are set directly on views here and no notify call is made, so the other rows keep
        // their current paint.
        v.setBackgroundColor(selectedColor)
        selectedView = v

        listener.onIndexSelected(childLayoutPosition)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Position 0 always uses the bundled effect_0_thumb drawable and never a remote path.
        if (position == 0) {
            viewHolder.binding.filterImage
                .setImageDrawable(context.getDrawable(R.drawable.effect_0_thumb))
        } else if (MyRecyclerViewKey.equals(MagazineConstant.borderType)) {

            // The URL is domainValue plus the border format, with the position filled in using the
            // US locale.
            val path = String.format(
                Locale.US,
                MagazineConstant.domainValue + MagazineConstant.borderThumbPathFormat, position
            )
            Glide.with(context).load(path).into(viewHolder.binding.filterImage)
        } else if (MyRecyclerViewKey.equals(MagazineConstant.overlayType)) {

            val path = String.format(
                Locale.US,
                MagazineConstant.domainValue + MagazineConstant.overlayThumbPathFormat, position
            )
            Glide.with(context).load(path).into(viewHolder.binding.filterImage)
        } else if (MyRecyclerViewKey.equals(MagazineConstant.textureType)) {

            val path = String.format(
                Locale.US,
                MagazineConstant.domainValue + MagazineConstant.textureThumbPathFormat, position
            )
            Glide.with(context).load(path).into(viewHolder.binding.filterImage)
        }
        // A key matching none of the three types leaves rows above 0 without a newly set image.
        // Every bind repaints the background, so a row scrolled back into view picks up the
        // current selection.
        if (selectedIndex == position) {
            viewHolder.itemView.setBackgroundColor(selectedColor)
        } else {
            viewHolder.itemView.setBackgroundColor(normalColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = BluefishLibraryViewitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val vh = ViewHolder(itemView)
        vh.listener = listener
        // One shared click listener per holder; onClick works out which row was tapped from the
        // view.
        itemView.root.setOnClickListener(this)
        return vh
    }

    /**
     * Only updates the index and notifies; no row is repainted until highlightItem or the next
     * bind.
     */
    fun selectIndex(index: Int) {
        selectedIndex = index
        selectedListener!!.onIndexChanged(selectedIndex)
    }


    fun highlightItem(index: Int) {

        // The view remembered by the last click or highlight is reset first.
        if (selectedView != null) {
            selectedView!!.setBackgroundColor(normalColor)
        }

        // index is the adapter position, used to find its laid-out view and, via selectIndex, as
        // the selection.
        selectedView = recyclerView!!.findViewHolderForAdapterPosition(index)?.itemView
        // If the row is not laid out, selectedView becomes null and the row gets its color when it
        // is bound.
        selectedView?.setBackgroundColor(selectedColor)

        selectIndex(index)
    }


}
