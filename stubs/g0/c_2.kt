// Stand-in for a lambda group of androidx.compose.material.AlertDialog (Compose material) under its
// shrunk name g0.c_2: the dialog's title (kind 1) or text (kind 3) run with the dialog's content
// alpha; content is a compiled composable lambda (composer, changed flags).
package g0

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider

class c_2(private val content: Any?, private val changedFlags: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val alpha = if (kind == 1) ContentAlpha.high else ContentAlpha.medium
        CompositionLocalProvider(LocalContentAlpha provides alpha) {
            @Suppress("UNCHECKED_CAST")
            (content as? (Composer, Int) -> Unit)?.invoke(composer, 0)
        }
    }
}
