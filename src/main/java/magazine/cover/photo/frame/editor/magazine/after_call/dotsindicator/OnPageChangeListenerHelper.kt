/*
 * Converts pager scroll callbacks into a left page, a right page and a fraction between them for
 * subclasses that draw dots. It also resets pages the scroll skipped over. lastPosition and
 * lastNext record the pair from the previous callback, and that pair decides which pages to reset.
 */
package magazine.cover.photo.frame.editor.magazine.after_call.dotsindicator

abstract class OnPageChangeListenerHelper {
    private var lastPosition = 0
    private var lastNext = 0

    fun onPageScrolled(position: Int, positionOffset: Float) {
        var offset = position + positionOffset
        // This is the index of the last page as a float; for example, 5 pages give 4.0.
        val pageCount = getPageCount() - 1.toFloat()

        if (offset == pageCount) {
            // At the exact last page the offset is pulled just below it (4.0 becomes 3.9999), so
            // previous is 3 and next is 4 rather than 4 and 5.
            offset = pageCount - 1.toFloat() / 10000.toFloat()
        }

        val previous = offset.toInt()
        val next = previous + 1

        // Skips the callback when the pair would fall outside the pages.
        if (next > pageCount || previous < 0) {
            return
        }

        // offset % 1 is the fraction of the way from previous to next; for example, 2.25 gives
        // 0.25.
        onPageOffset(previous, next, offset % 1)

        if (lastPosition != -1) {
            if (previous > lastPosition) {
                // Scrolling forward past pages resets them; for example, going from lastPosition 1
                // to previous 3 resets pages 1 and 2.
                for (i in lastPosition until previous) {
                    resetPage(i)
                }
            }
            // Scrolling backward resets lastNext and everything from previous+2 up to it; for
            // example, going from lastNext 4 to next 2 resets pages 4, 3 and 4.
            if (next < lastNext) {
                resetPage(lastNext)
                for (i in previous + 2..lastNext) {
                    resetPage(i)
                }
            }
        }

        lastPosition = previous
        lastNext = next
    }

    abstract fun resetPage(position: Int)
    abstract fun onPageOffset(position: Int, next: Int, offset: Float)
    abstract fun getPageCount(): Int
}
