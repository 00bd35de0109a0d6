// Stand-in for androidx.compose.foundation.gestures.Orientation (Compose foundation): the axis of a
// scroll or swipe.
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }
