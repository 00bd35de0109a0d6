// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem (Compose foundation): an
// item a focused child keeps composed while it scrolls away. Every item runs here, so pinning only counts
// the holds; release gives one back.
package androidx.compose.foundation.lazy.layout

interface LazyLayoutPinnableItem {
    /** Keeps the item composed until released; the handle gives the hold back. */
    fun pin(): w_2

    /** Gives back a hold taken by pin. */
    fun release()
}
