/*
 * Composable body that emits one Box layout node and composes the caller's content inside it. The
 * caller's modifier, shape, color, border and padding are passed through Dividers.surface. The
 * result then goes through ExceptionFilter.semantics with SurfaceSemantics and through
 * PointerInputs.pointerInput, and is materialized onto the node. The surface color is resolved
 * from a color, the elevation and an overlay read from the ElevationOverlays composition local.
 * Replaceable groups are started in a fixed order before the node is written, and must stay
 * balanced with the Spacers.closeGroups call that ends the body.
 */
package app.diary.tabs

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.text.Dividers
import app.ui.alignment.Alignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import k0.ComposerImpl
import androidx.compose.foundation.BorderStroke
import app.ui.input.PointerInputs
import app.ui.layout.BoxPolicies
import app.ui.node.UiNodeSetters
import app.diary.forms.ExceptionFilter
import app.util.Spacers

class ContainerLambda(
    val modifier: Modifier,
    val shape: Shape,
    val color: Long,
    val elevation: Float,
    val flags: Int,
    val indicator: BorderStroke,
    val contentPadding: Float,
    val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val w: ComposerImpl = composer as ComposerImpl
        // When the masked change bits equal 2 and the composer reports it may skip, the previous
        // output is kept and nothing is emitted.
        val mask = changed and 0xb
        if (mask == 2 && w.isSkipping()) {
            w.skipToGroupEnd()
            return
        }
        val overlay = w.consume(ElevationOverlays.local)
        val layoutLambda = ComposableLambda(null)
        // The surfaceColor flags are bits of flags shifted right by 6 and masked with 0xe. For
        // example, flags 0x80 gives 0x80 shr 6 = 2, and 2 and 0xe = 2.
        val m = PointerInputs.pointerInput(
            ExceptionFilter.semantics(
                Dividers.surface(
                    modifier,
                    shape,
                    Dividers.surfaceColor(color, overlay, elevation, composer, flags shr 6 and 0xe),
                    indicator,
                    contentPadding
                ),
                false,
                SurfaceSemantics
            ),
            Unit,
            layoutLambda
        )

        // Box layout node holding the content
        w.startReplaceableGroup(733328855)
        // The measure policy aligns children to the top start. Density, layout direction and view
        // configuration are read from composition locals before the node exists.
        val measurePolicy = BoxPolicies.box(Alignments.topStart, true, composer)
        w.startReplaceableGroup(-1323940314)
        val density = w.consume(androidx.compose.ui.platform.c1_2.e)
        val layoutDirection = w.consume(androidx.compose.ui.platform.c1_2.k)
        val viewConfiguration = w.consume(androidx.compose.ui.platform.c1_2.p)
        val nodeFactory = UiNodeSetters.nodeFactory
        val materialized = androidx.compose.ui.layout.a_2.k(m)
        // The applier type is checked before any node is created or reused.
        if (w.applier !is Applier<*>) {
            com.bumptech.glide.e_2.P()
        }
        w.startReusableNode()
        // When inserting, a fresh node is built from the factory; on recomposition the existing
        // node is reused instead.
        if (w.inserting) {
            w.createNode(nodeFactory)
        } else {
            w.useNode()
        }
        w.reusing = false
        // Measure policy, density and layout direction are written into the node. View
        // configuration is written through the updateViewConfiguration call passed to the
        // materializer.
        com.bumptech.glide.e_2.e0(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
        com.bumptech.glide.e_2.e0(composer, density, UiNodeSetters.setDensity)
        com.bumptech.glide.e_2.e0(composer, layoutDirection, UiNodeSetters.setLayoutDirection)
        Spacers.invokeMaterializer(
            0,
            materialized,
            Spacers.updateViewConfiguration(composer, viewConfiguration, UiNodeSetters.setViewConfiguration, w, composer),
            composer,
            w,
            2058660585
        )
        // The content gets bits of flags shifted right by 18 and masked with 0xe as its change
        // flags. For example, flags 0x80000 gives 2.
        content.invoke(composer, flags shr 18 and 0xe)
        Spacers.closeGroups(w, false, true, false, false)
    }
}
