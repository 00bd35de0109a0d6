/*
 * Adapts a MainActivityObserver to a LiveData Observer, taking equality and hash from the wrapped
 * callback, so two wrappers around equal callbacks count as the same observer.
 */
package app.diary

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to a [MainActivityObserver].
 */
class CallbackObserver(val callback: MainActivityObserver) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = callback(value)
    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = callback.hashCode()
}
