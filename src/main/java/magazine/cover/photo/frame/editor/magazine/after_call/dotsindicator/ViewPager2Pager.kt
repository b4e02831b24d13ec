/*
 * Adapts a ViewPager2 to the BaseDotsIndicator.Pager operations: item count, current item,
 * emptiness, and adding or removing one page callback. viewPager must be set before any method is
 * called, and getCount returns 0 when the pager has no adapter.
 */
package magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator

import androidx.viewpager2.widget.ViewPager2
import kotlin.properties.Delegates

class ViewPager2Pager : BaseDotsIndicator.Pager {
    var viewPager: ViewPager2 by Delegates.notNull()
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getCount(): Int {
        val adapter = viewPager.adapter
        return adapter?.itemCount ?: 0
    }

    override fun getCurrentItem(): Int {
        return viewPager.currentItem
    }

    override fun isNotEmpty(): Boolean {
        return viewPager.hasItems()
    }

    override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
        // The callback is stored so that removeOnPageChangeListener can later unregister that same
        // instance.
        pageCallback = ViewPager2PageListener(onPageChangeListenerHelper)
        viewPager.registerOnPageChangeCallback(pageCallback!!)
    }

    override fun removeOnPageChangeListener() {
        // Does nothing if no callback was ever added.
        pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
    }
}
