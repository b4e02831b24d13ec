/*
 * A ViewPager2 page callback that passes each scroll position and fraction to an
 * OnPageChangeListenerHelper and drops the pixel offset.
 */
package magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator

import androidx.viewpager2.widget.ViewPager2

class ViewPager2PageListener(private val onPageChangeListenerHelper: OnPageChangeListenerHelper) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        onPageChangeListenerHelper.onPageScrolled(position, positionOffset)
    }
}
