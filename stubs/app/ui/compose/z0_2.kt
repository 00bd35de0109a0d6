// Stand-in for Composer.materialize's compiled fold step (Compose ui) under the made-up shrunk name
// app.ui.compose.z0_2(composer, kind): folding a chain, it appends each element, a composed modifier replaced by
// the materialized modifier its factory makes with the composer. kind is the merged lambda's case (7, the only one
// the code makes).
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

class z0_2(val composer: Composer, val kind: Int) : (Modifier, Modifier.Element) -> Modifier {
    override fun invoke(acc: Modifier, element: Modifier.Element): Modifier =
        acc.then(if (element is ComposedModifier) composer.materialize(element.make(composer)) else element)
}
