// Stand-in for a lambda group of androidx.compose.material's TabRow (Compose material) under the made-up
// name app.ui.foundation.IndicatorSlotLambda: kind 14 is the content the row subcomposes in its indicator
// slot, the indicator run with the tab positions (indicator: positions, composer, changed flags).
package app.ui.foundation

import androidx.compose.runtime.Composer

class IndicatorSlotLambda(
    private val indicator: Function3<*, *, *, *>,
    private val tabPositions: ArrayList<*>,
    private val selectedTab: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (indicator as Function3<Any?, Any?, Any?, Any?>).invoke(tabPositions, composer, 0)
    }
}
