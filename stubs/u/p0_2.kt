// Stand-in for the shrunk lambda class u.p0_2 (Compose material's outline cutout, drawn with
// drawWithContent around a text field's border): it is given the padding values, its kind and the
// label size; nothing is drawn in this stand-in, so it draws the content as it is.
package u

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class p0_2(val paddingValues: Any?, val kind: Int, val labelSize: Long) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
    }
}
