// Stand-in for androidx.compose.ui.node.NodeCoordinator (Compose ui) under its shrunk name p1.o0_2:
// A0 is the measure result of the coordinator's last measure (an empty 0 x 0 result that places
// nothing until one is set), whose e() places the children.
package p1

import androidx.compose.ui.layout.AlignmentLine

open class o0_2 {
    var measureResult: n1.f0_2 = Unmeasured

    fun A0(): n1.f0_2 = measureResult

    private object Unmeasured : n1.f0_2 {
        override val width: Int = 0
        override val height: Int = 0
        override val alignmentLines: Map<AlignmentLine, Int> = emptyMap()

        override fun placeChildren() {}
    }
}
