/*
 * Lists five fixed per-piece tools (replace, vertical flip, horizontal flip, rotate, crop) in a
 * RecyclerView and passes the tapped tool's Module to a callback supplied by the caller. The
 * constructor builds the list once from string and drawable resources, so the items, their order
 * and their count never change afterwards. Binding copies the label and icon into the row and
 * attaches a click handler. No selection is tracked, so no row is ever drawn as highlighted.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemCollageSecondToolBinding
import magazine.cover.photo.frame.editor.magazine.enums.Module

class GridItemToolsAdapter(onPieceFuncItemSelected: OnPieceFuncItemSelected, context: Context) : RecyclerView.Adapter<GridItemToolsAdapter.ViewHolder>() {
    private val tools: MutableList<ToolModel> = ArrayList()
    private var listener: OnPieceFuncItemSelected


    interface OnPieceFuncItemSelected {
        fun onFuncItemSelected(module: Module)
    }

    /**
     * Holds the label, the icon drawable id and the Module sent on tap; a null module makes its
     * row ignore taps.
     */
    class ToolModel(val name: String?, val iconRes: Int, val module: Module?)

    class ViewHolder(binding: ItemCollageSecondToolBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemCollageSecondToolBinding

        init {
            this.binding = binding
        }
    }



    /**
     * Insertion order is display order, so position 0 is REPLACE and position 4 is CROP; labels
     * are resolved once here with the given context.
     */
    init {
        listener = onPieceFuncItemSelected
        this.tools.add(
            ToolModel(
                context.getString(R.string.change),
                R.drawable.ic_replce,
                Module.REPLACE
            )
        )
        this.tools.add(
            ToolModel(
                context.getString(R.string.vertical),
                R.drawable.ic_flip_vertical,
                Module.V_FLIP
            )
        )
        this.tools.add(
            ToolModel(
                context.getString(R.string.horizontal),
                R.drawable.ic_flip_horizontal,
                Module.H_FLIP
            )
        )
        this.tools.add(
            ToolModel(
                context.getString(R.string.rotate),
                R.drawable.ic_rotate_right,
                Module.ROTATE
            )
        )
        this.tools.add(
            ToolModel(
                context.getString(R.string.crop),
                R.drawable.ic_crop,
                Module.CROP
            )
        )
    }

    override fun getItemCount(): Int {
        return this.tools.size
    }

    /**
     * Every bind replaces the row's click handler, so a recycled holder never keeps more than one.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val tool = tools[position]
        viewHolder.binding.textViewToolName.text = tool.name
        viewHolder.binding.imageViewToolIcon.setImageResource(tool.iconRes)
        // The row is read at click time through layoutPosition, not the bound position, because a
        // recycled holder keeps this listener after it moves to another row.
        viewHolder.itemView.setOnClickListener { view ->
            tools[viewHolder.layoutPosition].module?.let {
                listener.onFuncItemSelected(it)
            }
        }
    }

    /**
     * Rows are inflated unattached because RecyclerView adds them to the parent itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCollageSecondToolBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        )
    }
}
