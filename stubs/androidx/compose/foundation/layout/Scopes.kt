// Stand-in for androidx.compose.foundation.layout's RowScope, ColumnScope and BoxScope (Compose
// foundation): the receivers of Row, Column and Box content, whose modifiers give a child its weight
// and alignment. The instances are the shrunk z.y0_2 (Row), z.b0_2 (Column) and BoxScopeInstance.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier

    fun Modifier.align(alignment: Alignment.Vertical): Modifier
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier

    fun Modifier.matchParentSize(): Modifier
}

/** The scope a Column hands its content. */
val ColumnScopeInstance: ColumnScope get() = z.b0_2.a

/** The scope a Box hands its content. */
object BoxScopeInstance : BoxScope {
    override fun Modifier.align(alignment: Alignment): Modifier = then(z.n_2(alignment, false))

    override fun Modifier.matchParentSize(): Modifier = then(z.n_2(Alignment.Center, true))
}
