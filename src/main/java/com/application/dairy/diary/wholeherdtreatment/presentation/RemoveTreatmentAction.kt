/*
 * Zero-argument action for whole-herd treatment removal, with behaviour fixed by branch. Branch 0
 * relabels the plan "New..." and calls navigator.m(). Branch 1 sets refreshing and navigates to
 * saveActivityKey. Any other branch logs an analytics event and starts
 * SyncDiagnosticsAndTreatments.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import android.os.Bundle
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import app.dairy.support2.saveActivityKey
import app.treatment.ui.AppUtils
import app.treatment.sync.SyncDiagnosticsAndTreatments
import app.treatment.sync.TreatmentPlanViewModel

internal class RemoveTreatmentAction(
    private val viewModel: TreatmentPlanViewModel,
    private val navigator: NavHostController,
    private val branch: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (branch) {
            0 -> {
                viewModel.treatmentPlan.label = "New..."
                navigator.m()
            }
            1 -> {
                viewModel.refreshing = true
                navigator.navigate(saveActivityKey, NavigateSingleTop)
            }
            else -> {
                val bundle = Bundle()
                val pendingLabel = AppUtils.pendingLabel
                // A null or empty pendingLabel is logged as "Unknown"; otherwise the label is read
                // from AppUtils again and logged as it is.
                bundle.putString("Farm_Source_ID", if (pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                FirebaseAnalytics.getInstance(MainApplication.appContext).logEvent("WHTTreatmentRemoveConfirmed", bundle)
                // This outer call does not navigate itself. The nested branch-1 action passed to
                // SyncDiagnosticsAndTreatments carries the refresh-and-navigate step.
                vl.x_2.x(ue.c_2.h0(viewModel), null, 0, SyncDiagnosticsAndTreatments(viewModel, RemoveTreatmentAction(viewModel, navigator, 1), null) as Function2<*, *, *>, 3)
            }
        }
    }
}
