/*
 * Pools Android views for reuse in Compose, built on RecyclerView's recycled view pool. ViewHolder
 * wraps a view and acts as a RememberObserver. When it is forgotten or abandoned, it puts itself
 * back into its pool and calls the view's recycle.
 */
package magazine.cover.photo.frame.editor.magazine.ui.util

import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Like [RememberObserver], but with callback for Views
 */
@Suppress("unused")
interface ViewObserver<T : View> {
  fun onViewRemembered(view: T)

  fun onViewForgotten(view: T)
}

/**
 * Holds pool of views and provides RememberObserver for views
 */
class ViewPool<T> : RecyclerView.RecycledViewPool()
  where T : View,
        T : ViewPool.Recyclable {

  interface Recyclable {
    fun recycle()
  }

  inner class ViewHolder(var view: View) : RecyclerView.ViewHolder(view), RememberObserver {
    /**
     * This must be set before onForgotten or onAbandoned runs, because both read it. Each callback
     * also casts the view to Recyclable.
     */
    lateinit var pool: ViewPool<*>

    override fun onRemembered() {

    }

    override fun onForgotten() {
      pool.putRecycledView(this)
      (view as Recyclable).recycle()
    }

    override fun onAbandoned() {
      pool.putRecycledView(this)
      (view as Recyclable).recycle()
    }
  }
}
