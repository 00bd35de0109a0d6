// Stand-in for the consume lambda of a snapping fling (Compose foundation) under its shrunk name ip.g_2:
// scrolls scope by the delta it is given and answers what was used.
package ip

class g_2(private val scope: x.k1_2, private val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float = scope.a(delta)
}
