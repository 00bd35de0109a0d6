// Stand-in for androidx.compose.foundation.gestures.ScrollScope (Compose foundation): the receiver of a
// scroll, which moves its state by a number of pixels and says how many it used.
package androidx.compose.foundation.gestures

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
