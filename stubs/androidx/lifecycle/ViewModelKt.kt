// Stand-in for androidx.lifecycle.viewModelScope (lifecycle-viewmodel-ktx): a coroutine scope tied to the view
// model, on the main thread, cancelled when the view model is cleared.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

private class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    override fun close() = coroutineContext.cancel()
}

val w0_2.viewModelScope: CoroutineScope
    get() {
        synchronized(this) {
            val existing: CloseableCoroutineScope? = getCloseable(JOB_KEY)
            if (existing != null) return existing
            val scope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            addCloseable(JOB_KEY, scope)
            return scope
        }
    }
