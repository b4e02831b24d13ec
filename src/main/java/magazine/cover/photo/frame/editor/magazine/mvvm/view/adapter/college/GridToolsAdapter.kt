/*
 * Shows six fixed top-level collage tools (layout, padding, ratio, text, background, filter) and
 * forwards the Module of the tapped one to a callback supplied by the caller. The list is built
 * once in the constructor from string and drawable resources, so its items, order and count never
 * change. Each bind writes the label and icon, then attaches a click handler to the wrapper layout
 * inside the row rather than to the row root.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.college

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemCollageToolBinding
import magazine.cover.photo.frame.editor.magazine.enums.Module

class GridToolsAdapter(mOnItemSelected: OnItemSelected, context: Context) :
    RecyclerView.Adapter<GridToolsAdapter.ViewHolder>() {
    private val tools: MutableList<ToolModel> = ArrayList()

    private val listener: OnItemSelected



    interface OnItemSelected {
        fun onItemSelected(module: Module)
    }

    /**
     * As an inner class, each instance holds a reference to this adapter; a null module makes its
     * row ignore taps.
     */
    inner class ToolModel(val name: String?, val iconRes: Int, val module: Module?)

    inner class ViewHolder(val binding: ItemCollageToolBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Display order follows insertion: position 0 is LAYER, position 4 is GRADIENT for the
     * background entry and position 5 is FILTER.
     */
    init {
        listener = mOnItemSelected
        tools.add(
            ToolModel(
                context.getString(R.string.collage),
                R.drawable.layout_48x48,
                Module.LAYER
            )
        )
        tools.add(
            ToolModel(
                context.getString(R.string.padding),
                R.drawable.space,
                Module.PADDING
            )
        )
        tools.add(
            ToolModel(
                context.getString(R.string.ratio),
                R.drawable.ratio_48x48,
                Module.RATIO
            )
        )
        tools.add(
            ToolModel(
                context.getString(R.string.text),
                R.drawable.text_48x48,
                Module.TEXT
            )
        )
        tools.add(
            ToolModel(
                context.getString(R.string.background),
                R.drawable.background_48x48,
                Module.GRADIENT
            )
        )
        tools.add(
            ToolModel(
                context.getString(R.string.filter),
                R.drawable.square_adjustment,
                Module.FILTER
            )
        )
    }

    override fun getItemCount(): Int {
        return this.tools.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val tool = tools[position]
        viewHolder.binding.textViewToolName.text = tool.name
        viewHolder.binding.imageViewToolIcon.setImageResource(tool.iconRes)
        // The row is looked up through layoutPosition at tap time, so a holder rebound to another
        // row reports that row's module.
        viewHolder.binding.relativeLayoutWrapperTool.setOnClickListener { view ->
            tools[viewHolder.layoutPosition].module?.let {
                listener.onItemSelected(it)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCollageToolBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        )
    }
}
