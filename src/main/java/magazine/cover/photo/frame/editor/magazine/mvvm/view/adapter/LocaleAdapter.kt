/*
 * Shows a list of OptionTool entries as radio-button rows and checks the row whose index equals
 * LanguageActivity.getSelectedPosition(). A tap on a row or its radio button reports the position
 * to the registered ClickListener and then rebinds every row. The check mark therefore moves only
 * if the listener changes what getSelectedPosition returns. setListener must be called before any
 * tap, because both click handlers use the listener with !!.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemLocaleBinding
import magazine.cover.photo.frame.editor.magazine.Model.OptionTool
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.LanguageActivity

/**
 * Every element must be an OptionTool, since onBindViewHolder casts each one before reading its
 * name and image.
 */
class LocaleAdapter(var items: List<Any?>) :
    RecyclerView.Adapter<LocaleAdapter.ViewHolder>() {
    private var clickListener: ClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var checked: Boolean
        // The selection is read from the activity on each bind rather than stored in this adapter.
        val pos = LanguageActivity.getSelectedPosition()
        val rb = holder.binding.radioButton

        if (pos == position) {
            checked = true
        } else {
            checked = false
        }
        rb.isChecked = checked
        val item = items[position] as OptionTool
        holder.binding.tvFlag.text = item.name
        holder.binding.ivFlag.setImageResource(item.image)

        holder.binding.itemClick.setOnClickListener {
            // absoluteAdapterPosition is read at click time rather than using the bound position,
            // so it reflects where the row is now.
            clickListener!!.onItemSelected(holder.absoluteAdapterPosition)
            // The tapped button is checked at once; the rebind that follows sets every row again
            // from getSelectedPosition.
            holder.binding.radioButton.isChecked = true
            notifyDataSetChanged()
        }
        holder.binding.radioButton.setOnClickListener {
            clickListener!!.onItemSelected(holder.absoluteAdapterPosition)
            holder.binding.radioButton.isChecked = true
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemLocaleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun setListener(listener: ClickListener) {
        clickListener = listener
    }

    class ViewHolder(val binding: ItemLocaleBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ClickListener {
        fun onItemSelected(position: Int)
    }
}
