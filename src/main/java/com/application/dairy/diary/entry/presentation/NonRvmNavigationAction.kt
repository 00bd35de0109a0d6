/*
 * Maps selectedIndex to a navigation on navigator. Indexes 0, 1, 3 and 4 go to fixed route
 * strings, and 2 first logs an AddNonRVMAddTreatmentLink event and then opens the treatment entry
 * route. Any other value goes to FinishActivity.
 */
package com.application.dairy.diary.entry.presentation

import android.os.Bundle
import androidx.navigation.NavHostController
import app.analytics.AnalyticsLogger as EventSchedulerHelper
import app.routes.DorneRaConstants
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication

class NonRvmNavigationAction(
    private val navigator: NavHostController,
    private val selectedIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (selectedIndex) {
            0 -> navigator.navigate("nr_nav_product_selection")
            1 -> navigator.navigate("nr_nav_dose_selection")
            2 -> {
                val bundle = Bundle()
                val farmSource = AppUtils.farmSourceId
                // A null or empty farm source id is sent as "Unknown", so the event always carries
                // Farm_Source_ID.
                bundle.putString("Farm_Source_ID", if (farmSource.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId)
                EventSchedulerHelper.logEvent(MainApplication.sharedState, "AddNonRVMAddTreatmentLink", bundle)
                navigator.navigate(DorneRaConstants.treatmentEntry.route)
            }
            3 -> navigator.navigate("nr_nav_whole_reason")
            4 -> navigator.navigate("nav_select_mob")
            else -> navigator.navigate("FinishActivity")
        }
    }
}
