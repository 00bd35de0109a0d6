// Stand-in for the content lambda navigation-compose's hosts run for a back stack entry (kind 10: the
// destination's own content for the entry), under the name app.content.EntryContent the code gives it.
package app.content

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class EntryContent(private val kind: Int, private val destination: ComposeNavigator.Destination, private val entry: NavBackStackEntry) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (destination.content as (Any?, Any?, Any?) -> Unit).invoke(entry, composer, 0)
    }
}
