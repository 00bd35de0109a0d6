// Stand-in for Composer.materialize's compiled predicate lambda (Compose ui) under the made-up shrunk name
// app.diary.forms.r1_2: s answers whether a modifier element is not a composed modifier (materialize returns a
// chain made only of such elements unchanged).
package app.diary.forms

import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier

class r1_2 private constructor() : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean = element !is ComposedModifier

    companion object {
        @JvmField
        val s = r1_2()
    }
}
