/*
 * Stores every argument of treatmentSection so the section can be handed around as a
 * Composer-and-flags function, then replays those arguments with the supplied composer when
 * invoked.
 */
package app.auth

import androidx.compose.runtime.Composer
import app.compose.shared.treatmentSection
import g0.a1_2
import kotlinx.coroutines.CoroutineScope

class ScreenContent(
    private val season: String,
    private val items: List<Any>,
    private val scope: CoroutineScope,
    private val drawerState: a1_2,
    private val period: Long,
    private val alignment: String,
    private val title: String,
    private val onSeason: (Any) -> Unit,
    private val changed: Int,
    private val defaults: Int
): Function2<Composer, Int, Unit>
{
    /**
     * The flags parameter is ignored. The stored changed value gets its lowest bit set before
     * going through l0, so changed 4 becomes 5.
     */
    override fun invoke(composer: Composer, flags: Int) {
        treatmentSection(
            season,
            items,
            scope,
            drawerState,
            period,
            alignment,
            title,
            onSeason,
            composer,
            com.bumptech.glide.e_2.l0(changed or 1),
            defaults
        )
    }
}
