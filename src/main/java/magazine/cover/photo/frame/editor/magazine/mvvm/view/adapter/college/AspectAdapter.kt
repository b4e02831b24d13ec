/*
 * Builds the ratio choices once in the constructor and shows each row as a label and icon. The row
 * at selectedPosition is drawn highlighted. A tap records the new selection, reports that row's
 * ratio to the registered listener and redraws every row. Until the first tap, the first entry
 * counts as selected.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemCropBinding
import com.steelkiwi.cropiwa.AspectRatio
import magazine.cover.photo.frame.editor.magazine.Model.RatioModel

/**
 * Row of aspect ratios. The crop screen's list starts with "Free" (10:10); the collage's list
 * (collage = true) has none.
 */
class AspectAdapter(collage: Boolean = false) : RecyclerView.Adapter<AspectAdapter.ViewHolder>() {

    interface OnNewSelectedListener {
        fun onAspectRatioSelected(aspectRatio: AspectRatio)
    }

    private val ratios: MutableList<RatioModel> = ArrayList()
    private var listener: OnNewSelectedListener? = null
    /**
     * Index into ratios of the highlighted row. Starting at 0 highlights "Free" on the crop list
     * and 1:1 on the collage list.
     */
    private var selectedPosition = 0

    init {
        if (!collage) ratios.add(RatioModel(10, 10, R.drawable.ratio_48x48, R.drawable.ratio_48x48, "Free"))
        // Eight fixed pairs follow, so the crop list holds 9 entries and the collage list 8. Each
        // label is built from its pair, so 4 to 5 gives "4:5".
        for ((w, h) in listOf(1 to 1, 4 to 5, 3 to 4, 2 to 3, 9 to 16, 16 to 9, 4 to 3, 3 to 2)) {
            ratios.add(RatioModel(w, h, R.drawable.ratio_48x48, R.drawable.ratio_48x48, "$w:$h"))
        }
    }

    fun setOnNewSelectedListener(listener: OnNewSelectedListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = ratios.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ratio = ratios[position]
        val selected = position == selectedPosition
        holder.binding.textViewFilterName.text = ratio.name
        holder.binding.textViewFilterName.setTextColor(if (selected) Color.parseColor("#2D7FFB") else Color.GRAY)
        // Both icon slots get the same drawable in the constructor, so rows differ only by text
        // colour.
        holder.binding.imageViewAspectRatio.setImageResource(if (selected) ratio.selectedIem else ratio.unselectItem)
        holder.itemView.setOnClickListener {
            // The position is read when the click happens rather than taken from the bound
            // position, because rows can move after binding. It is negative while the row is being
            // removed, and then the tap is ignored.
            val adapterPosition = holder.absoluteAdapterPosition
            if (adapterPosition >= 0) {
                selectedPosition = adapterPosition
                listener?.onAspectRatioSelected(ratios[adapterPosition])
                // The whole list is rebound so that the previously selected row also loses its
                // highlight.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCropBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(val binding: ItemCropBinding) : RecyclerView.ViewHolder(binding.root)
}
