/*
 * Picks which treatment-graph screen a navigation destination draws, using the kind fixed at
 * construction. Every branch passes the same controller and view model through, so screens opened
 * from one graph share state. invoke is called with the back-stack entry, and only kind 8 reads
 * its arguments.
 */
package treatmentnav

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.dairy.support2.SelectTreatmentScreen
import app.dairy.util.AddTreatmentScreen
import app.dornera.ui.DorneRaViewModel
import app.widget.ContextWidget
import com.application.dairy.diary.dornera.presentation.AddAnimalComposable
import com.application.dairy.diary.dornera.presentation.AddTreatmentDrugSelectionComposable
import com.application.dairy.diary.dornera.presentation.CombinedMilkWithholdingComposable
import com.application.dairy.diary.dornera.presentation.DiseaseSelectionComposable
import com.application.dairy.diary.dornera.presentation.DoseScreenKt
import com.application.dairy.diary.dornera.presentation.DorneRaContent
import com.application.dairy.diary.dornera.presentation.MethodSelectionComposable
import com.application.dairy.diary.dornera.presentation.MilkWithholdingComposable

/**
 * The animal treatment graph's route screens (DorneRaActivity, SwitchLambda branch 18), by kind:
 * 3 AddAnimal, 4 Addanothercow, 5 DiseaseSelection, 6 AddTreatmentMultiDrug, 7 the drug selection,
 * 8 TreatmentSelection/{TITLE}, 9 DoseTreatment, 0 MilkWithholding, 1 CombinedMilkWithholding,
 * 2 MethodSelection. Each screen gets the graph's controller and view model.
 */
class ScreenContentLambda(
    private val kind: Int,
    private val navController: NavHostController,
    private val viewModel: DorneRaViewModel,
) : (NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Only kind 9 reads composer and changed, and only kind 8 reads entry; every other branch
     * ignores all three.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Any kind outside 0 to 9, not only 2, falls to the else branch and shows MethodSelection.
        // An unexpected kind therefore draws that screen instead of failing.
        when (kind) {
            3 -> AddAnimalComposable(navController, viewModel)
            4 -> DorneRaContent(navController, viewModel)
            5 -> DiseaseSelectionComposable(navController, viewModel)
            6 -> AddTreatmentScreen(navController, viewModel)
            7 -> AddTreatmentDrugSelectionComposable(navController, viewModel)
            // The route's TITLE argument heads the list ("Select Drug" from the treatment form).
            8 -> SelectTreatmentScreen(navController, viewModel, entry.arguments?.getString("TITLE") ?: "Select Treatment")
            // Kind 9 alone passes the composer with a fixed changed mask of 0x48. It also casts
            // the controller to ContextWidget, so it throws ClassCastException if the controller
            // is not one.
            9 -> DoseScreenKt.DoseScreen(navController as ContextWidget, viewModel, composer, 0x48)
            0 -> MilkWithholdingComposable(navController, viewModel)
            1 -> CombinedMilkWithholdingComposable(navController, viewModel)
            else -> MethodSelectionComposable(navController, viewModel)
        }
    }
}
