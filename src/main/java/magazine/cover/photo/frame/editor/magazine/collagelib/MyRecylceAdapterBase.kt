/*
 * Generic RecyclerView adapter base that reports no items and binds nothing; it is open, so
 * subclasses can override its methods, including onDataChanged, which does nothing here.
 */
package magazine.cover.photo.frame.editor.magazine.collagelib

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class MyRecylceAdapterBase<VH> :
    RecyclerView.Adapter<VH>() where VH : RecyclerView.ViewHolder {

    open fun onDataChanged() {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // Always throws a NullPointerException.
        return null!!
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
    }

    override fun getItemCount(): Int {
        return 0
    }
}
