/*
 * When invoked, turns an integer code fixed at construction into one navigation call on the
 * controller. Codes 2 to 5 share the treatment route. Codes 7 and 8 both open "OSAMADDANIMAL", but
 * 7 first logs an analytics event. Any code outside 0 to 9 pops the back stack instead.
 */
package com.application.dairy.diary.osam.presentation

import app.analytics.AnalyticsLogger
import android.os.Bundle
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import app.treatment.ui.AppUtils

class NavigateAction(
    private val navController: NavHostController,
    private val actionIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            0 -> navController.navigate("OSAMOtherOutComeUI", NavigateToOtherOutcome)
            1 -> navController.navigate("FinishActivity")
            2, 3, 4, 5 -> navController.navigate("SickAndDiseasedAddTreatmentAnimal")
            6 -> navController.navigate("OSAMDiseaseSelectionUI", NavigateSingleTopOptions)
            7 -> {
                val bundle = Bundle()
                val farmSourceId = AppUtils.farmSourceId
                // A null or empty farm source ID is logged as "Unknown", so the event always
                // carries a value.
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId
                )
                AnalyticsLogger.logEvent(MainApplication.appContext, "RemoveAnimalCardSUpdated", bundle)
                navController.navigate("OSAMADDANIMAL")
            }
            8 -> navController.navigate("OSAMADDANIMAL")
            9 -> navController.navigate("OSAMOtherOutComeSummary")
            else -> navController.popBackStack()
        }
    }
}
