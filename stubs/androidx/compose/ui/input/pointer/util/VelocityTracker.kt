// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker (Compose ui): the velocity of
// a pointer from its recent positions (the change over the last 100 ms).
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

open class VelocityTracker {
    private val samples = ArrayDeque<Pair<Long, Offset>>()

    fun addPosition(timeMillis: Long, position: Offset) {
        samples.addLast(timeMillis to position)
        while (samples.size > 20) samples.removeFirst()
    }

    /** addPosition with the position as a packed Offset (for Java callers). */
    fun addPosition(timeMillis: Long, packedPosition: Long) = addPosition(timeMillis, Offset(packedPosition))

    fun calculateVelocity(): Velocity {
        if (samples.size < 2) return Velocity.Zero
        val last = samples.last()
        val first = samples.firstOrNull { last.first - it.first <= 100 } ?: samples.first()
        val dt = (last.first - first.first) / 1000f
        if (dt <= 0f) return Velocity.Zero
        return Velocity((last.second.x - first.second.x) / dt, (last.second.y - first.second.y) / dt)
    }

    fun resetTracking() = samples.clear()
}
