/*
 * Wraps a Kotlin lambda as a LiveData Observer. Equality and hash code follow the wrapped
 * function, so a new wrapper around the same lambda matches one that is already registered.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
