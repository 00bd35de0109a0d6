// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope (Compose ui): the measure scope of
// a SubcomposeLayout, which composes a slot's content while measuring (subcompose) and gives back
// the slot's measurables.
package androidx.compose.ui.layout

interface SubcomposeMeasureScope : MeasureScope {
    fun subcompose(slotId: Any?, content: Function2<*, *, *>): List<Measurable>
}
