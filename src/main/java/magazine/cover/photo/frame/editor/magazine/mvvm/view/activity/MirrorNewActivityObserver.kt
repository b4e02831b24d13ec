/*
 * Wraps a plain function as a LiveData Observer that passes every value to it. Equality and
 * hashing follow the wrapped function, so two wrappers around the same function count as one
 * observer when it is added or removed.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MirrorNewActivityObserver(
        val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
