/*
 * A RecyclerView adapter observer that sends every kind of data change (full change, range change
 * with or without payload, insert, move, remove) to one callback with no arguments, so the
 * listener redraws without looking at positions or counts.
 */
package magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator

import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class AdapterDataChangedObserver : RecyclerView.AdapterDataObserver() {
    /**
     * Must be assigned before the observer is registered; Delegates.notNull throws
     * IllegalStateException if an event arrives first.
     */
    var callback: () -> Unit by Delegates.notNull()

    override fun onChanged() {
        super.onChanged()
        callback()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        callback()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        callback()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        callback()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        callback()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        callback()
    }
}
