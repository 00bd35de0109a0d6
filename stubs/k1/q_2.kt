// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Compose ui) under its shrunk
// name k1.q_2: c is the position as a packed Offset, a() is consume.
package k1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

open class q_2(id: Long, uptimeMillis: Long, position: Offset, pressed: Boolean) :
    PointerInputChange(id, uptimeMillis, position, pressed) {
    val c: Long get() = position.packedValue

    fun a() = consume()
}
