/*
 * Runnable that runs a lambda assigned after construction; run throws if callback was never set.
 */
package magazine.cover.photo.frame.editor.common.extension

class PostDelayedRunnable : Runnable {
    lateinit var callback: () -> Unit

    override fun run() {
        callback()
    }
}
