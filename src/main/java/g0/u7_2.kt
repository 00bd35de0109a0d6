// The app's own header rows of the DorneRa list (login.presentation.AnimalListContent), a compiled
// composable lambda that R8 put under the shrunk package g0; no library class.
package g0

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The header of one group of the DorneRa list's page (the page index the list is built for): kind 4
 * heads the first group (the animals whose rows carry the treatment actions), kind 5 the second.
 */
class u7_2(private val page: Int, private val kind: Int) : Function3<a0.g_2, Composer, Int, Unit> {
    override fun invoke(scope: a0.g_2, composer: Composer, changed: Int) {
        Text(
            text = if (kind == 4) "ACTION NEEDED" else "OTHER TREATMENTS",
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            fontWeight = FontWeight.SemiBold
        )
    }
}
