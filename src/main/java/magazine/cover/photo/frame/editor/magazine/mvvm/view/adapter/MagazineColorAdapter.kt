/*
 * Shows a palette of color strings as swatches, with a check mark on the swatch at selectedIndex.
 * A tap reports the position and the parsed color int to OnItemColorClick. selectColor moves the
 * check mark by rebinding every swatch.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.PmColorPickerBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnItemColorClick

class MagazineColorAdapter(
    var context: Context?,
    var palette: Array<String?>,
    var onItemClick: OnItemColorClick
) : RecyclerView.Adapter<MagazineColorAdapter.ViewHolder>() {

    /**
     * With fewer than 501 palette entries no position matches, so no swatch is checked until
     * selectColor is called.
     */
    var selectedIndex: Int = 500

    override fun getItemCount(): Int {
        return palette.size
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position has its own view type, so a holder is only ever reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The whole palette is parsed again on every bind. Null entries stay 0, which is
        // transparent. Each non-null string must be a format Color.parseColor accepts, such as
        // "#FF0000", or it throws.
        val parsedColors = IntArray(palette.size)

        for (j in palette.indices) {
            val color = palette[j]
            if (color != null) {
                parsedColors[j] = Color.parseColor(color)
            }
        }

        viewHolder.binding.sivColorPicker.setBackgroundColor(parsedColors[position])

        if (selectedIndex == position) {
            viewHolder.binding.ivDone.setVisibility(View.VISIBLE)
        } else {
            viewHolder.binding.ivDone.setVisibility(View.INVISIBLE)
        }

        viewHolder.binding.rlColor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onItemClick.onColorSelected(position, parsedColors[position])
            }
        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = PmColorPickerBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        return ViewHolder(binding)
    }

    fun selectColor(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: PmColorPickerBinding) : RecyclerView.ViewHolder(binding.root)
}
