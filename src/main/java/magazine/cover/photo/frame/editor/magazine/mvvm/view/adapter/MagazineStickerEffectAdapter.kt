/*
 * Shows sticker effect thumbnails from drawable resource ids and reports taps to an OnItemClick
 * callback without changing the highlight itself. The highlight, a marker view made visible on the
 * chosen row, moves only when selectAndRefresh is called.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.PmStickerEffectItemBinding
import com.bumptech.glide.Glide
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnItemClick

class MagazineStickerEffectAdapter(
    var context: Context, var makeUpEditImage: IntArray, var onItemClick: OnItemClick
) : RecyclerView.Adapter<MagazineStickerEffectAdapter.ViewHolder>() {

    /**
     * Starting at 500 leaves every row unmarked until selectAndRefresh runs, for arrays of up to
     * 500 items.
     */
    var selectedIndex = 500

    class ViewHolder(val binding: PmStickerEffectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return makeUpEditImage.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {


        // Glide gets the application context, so the load is not tied to one screen's lifecycle.
        Glide.with(context.applicationContext).load(makeUpEditImage[viewHolder.absoluteAdapterPosition]).into(viewHolder.binding.itemImage)

        if (selectedIndex == viewHolder.absoluteAdapterPosition) {
            viewHolder.binding.viewImage.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so row size stays the same when
            // the selection moves.
            viewHolder.binding.viewImage.visibility = View.INVISIBLE
        }
        viewHolder.binding.itemImage.setOnClickListener {
            // The position is read at click time, so it reflects any moves since the row was
            // bound.
            onItemClick.onItemSelected(viewHolder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            PmStickerEffectItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return position


    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Rebinds every row because the previous index is overwritten and cannot be refreshed on its
     * own.
     */
    fun selectAndRefresh(pos: Int) {
        selectedIndex = pos
        notifyDataSetChanged()
    }
}
