/*
 * Shows a strip of drawable resources, each loaded with Glide with the watermark as both
 * placeholder and error image. One cell is marked selected by showing its `viewImage`.
 * `selectedPosition` starts at 500, which marks nothing unless the array has more than 500
 * entries. A tap redraws the old cell, stores the new position quietly, then redraws the new cell.
 * `setSelectedPosition` instead rebinds every cell.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.PmRecyclerEffectBinding
import com.bumptech.glide.Glide

class MagazineRecyclerOverLayAdapter(private var context: Context, private var makeUpEditImage: IntArray) : RecyclerView.Adapter<MagazineRecyclerOverLayAdapter.ViewHolder>() {
    private var selectedPosition = 500

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are never reused across positions, and
     * `onCreateViewHolder` receives the position as `viewType`.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return makeUpEditImage.size
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        Glide.with(context).load(makeUpEditImage[position]).dontAnimate().centerCrop().placeholder(R.drawable.watermark).error(R.drawable.watermark).into(viewHolder.binding.itemImage)
        if (selectedPosition == viewHolder.absoluteAdapterPosition) {
            viewHolder.binding.viewImage.setVisibility(View.VISIBLE)
        }
        else {
            viewHolder.binding.viewImage.setVisibility(View.INVISIBLE)
        }
        viewHolder.binding.lay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Both notifications are applied on a later layout pass. By then
                // `selectedPosition` holds the new value, so the old cell rebinds unmarked and the
                // new one marked.
                notifyItemChanged(getSelectedPosition())
                setSelectedPositionQuietly(viewHolder.getAbsoluteAdapterPosition())
                notifyItemChanged(getSelectedPosition())
            }
        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PmRecyclerEffectBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val viewHolder = ViewHolder(binding)
        viewGroup.setId(viewType)
        viewGroup.setFocusable(false)
        viewGroup.setFocusableInTouchMode(false)
        return viewHolder
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Changes the selection without notifying, so the caller must redraw the affected cells.
     */
    fun setSelectedPositionQuietly(position: Int) {
        selectedPosition = position
    }

    class ViewHolder(val binding: PmRecyclerEffectBinding) : RecyclerView.ViewHolder(binding.root)
}
