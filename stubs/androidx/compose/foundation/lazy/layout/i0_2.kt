// Stand-in for the scroll-to-index action of a lazy layout's semantics (Compose foundation) under its
// shrunk name i0_2: the coroutine body that scrolls state to index.
package androidx.compose.foundation.lazy.layout

import kotlinx.coroutines.CoroutineScope

class i0_2(private val state: e0_2, private val index: Int, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(index)
    }
}
