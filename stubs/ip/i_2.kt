// Stand-in for androidx.compose.foundation.gestures.snapping.SnapFlingBehavior (Compose foundation) under
// its shrunk name ip.i_2: b(behavior, animation, lastValue, targetIndex, consume) tells whether a decaying
// fling has reached the item it snaps to; no layout places the items, so the list never reports reaching
// it and the fling runs its course.
package ip

open class i_2(val snapLayoutInfoProvider: k_2) {
    companion object {
        @JvmStatic
        fun b(behavior: i_2, animation: v.l_2, lastValue: Any?, targetIndex: Int, consume: (Float) -> Float): Boolean = false
    }
}
