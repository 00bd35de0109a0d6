package diagnostics.flow

import app.dairy.support2.FateOfAnimalScreen
import androidx.compose.runtime.Composer as UiComposer
import app.treatment.TreatmentTimeline
import androidx.navigation.NavBackStackEntry as BackStackEntry
import app.widget.ContextWidget
import com.application.dairy.diary.osam.presentation.OsamAddAnotherScreen
import com.application.dairy.diary.osam.presentation.SickFormKt.SickAndDiseasedScreen

/**
 * Composable lambda delegating to a real composable.
 *
 * The lambda takes `(BackStackEntry, UiComposer, Int)`. We dispatch to the
 * correct screen composable by [variant], passing the [state] and the
 * [osamViewModel] from the constructor.
 */
class ScreenContentLambda(
    private val variant: Int,
    private val state: ContextWidget,
    private val osamViewModel: OsamViewModel,
) : (BackStackEntry, UiComposer, Int) -> Unit {
    override fun invoke(p1: BackStackEntry, p2: UiComposer, p3: Int) {
        val composer = p2
        // Every screen gets the same state and view model (the compiled ones with the fixed
        // changed value 0x48, whatever p3 holds). Any variant other than 0 to 3, negatives included, shows
        // FateOfAnimalScreen.
        when (variant) {
            0 -> SickAndDiseasedScreen(state, osamViewModel, composer, 0x48)
            1 -> TreatmentTimeline.showNavHostScreen(state, osamViewModel, composer, 0x48)
            2 -> OsamAddAnotherScreen(state, osamViewModel)
            3 -> com.bumptech.glide.f_2.a(state, osamViewModel, composer, 0x48)
            else -> FateOfAnimalScreen(state, osamViewModel)
        }
    }
}
