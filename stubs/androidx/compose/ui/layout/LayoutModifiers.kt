// Stand-in for the layout modifiers and helpers of androidx.compose.ui.layout (Compose ui):
// materializerOf (sets a node's modifier, materialized, when the Layout code runs it), layoutId,
// layout, onGloballyPositioned, onSizeChanged, LayoutCoordinates with positionInRoot and
// boundsInWindow. Nothing is laid out in this stand-in, so positions and sizes stay zero.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.chain
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * Sets the node's modifier (materialized) in the running Layout; the form the code invokes. A
 * clickable modifier notes the node as a control, labelled by the texts its content shows.
 */
class ModifierMaterializer(val modifier: Modifier) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(updater: Any?, composer: Composer, changed: Int) {
        val click = androidx.compose.foundation.clickableOf(modifier)
        if (click != null && composer is androidx.compose.runtime.ComposerImpl) {
            val screen = androidx.compose.runtime.standin.ShownScreen.current()
            screen.open("row", if (click.enabled) null else "disabled", if (click.enabled) click.onClick else null)
            composer.atNodeEnd { screen.close() }
        }
        val materialized = composer.materialize(modifier)
        composer.startReplaceableGroup(509942095)
        com.bumptech.glide.e_2.e0(composer, materialized, ComposeUiNode.SetModifier)
        composer.endReplaceableGroup()
    }
}

fun materializerOf(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = ModifierMaterializer(modifier)

/** The Java-visible facade the Kotlin code names. */
object LayoutKt {
    @JvmStatic
    fun materializerOf(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = ModifierMaterializer(modifier)
}

/** The position and size of a laid-out node (all zero here: nothing is laid out). */
interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean
    val parentLayoutCoordinates: LayoutCoordinates?
}

fun LayoutCoordinates.positionInRoot(): Offset = Offset.Zero

fun LayoutCoordinates.boundsInWindow(): Rect = Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())

/** A modifier tagging its layout with [layoutId]. */
class LayoutIdElement(val layoutId: Any) : Modifier.Element

/** A modifier measuring its content with [measure]. */
class LayoutElement(val measure: Function3<*, *, *, *>) : Modifier.Element

/** A modifier told of its coordinates after layout. */
open class OnGloballyPositionedElement(val onGloballyPositioned: Function1<*, *>) : Modifier.Element

/** A modifier told of its size after layout. */
class OnSizeChangedElement(val onSizeChanged: Function1<*, *>) : Modifier.Element

fun Modifier.layoutId(layoutId: Any): v0.l_2 = chain(this, LayoutIdElement(layoutId))

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): v0.l_2 =
    chain(this, LayoutElement(measure))

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): v0.l_2 =
    chain(this, OnGloballyPositionedElement(onGloballyPositioned))

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): v0.l_2 = chain(this, OnSizeChangedElement(onSizeChanged))
