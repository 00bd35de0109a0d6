/*
 * Opens LandApplicationActivity in repeat mode for one history model, after first passing the
 * state and 0 to u6_2.b. It loads earlier land applications for the model's elrinexId and
 * externalGuid, where a null guid becomes "". The entry picked by dq.p_2.Z0 supplies the guid
 * extra, and "abb" is used when there is none.
 */
package com.application.dairy.diary.elrinex.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import g0.u6_2
import app.sync4.MainViewModel

class LaunchLandApplicationAction(
    private val state: u6_2,
    private val viewModel: MainViewModel,
    private val model: ElrinexHistoryModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        u6_2.b(state, 0)
        val previousLandApplications = viewModel.getElrinexHistory(model.elrinexId, model.externalGuid ?: "")
        val intent = Intent(context, LandApplicationActivity::class.java)
        intent.putExtra(
            "LA_EXTERNAL_GUID__C",
            dq.p_2.Z0(previousLandApplications)?.landApplicationExternalGuid ?: "abb",
        )
        intent.putExtra("IS_FROM_ELRINEX_GRAZING", true)
        intent.putExtra("LA_REPEAT", true)
        // external_id is added when no history exists, or when the picked entry is a miscellaneous
        // application, and otherwise it is left out.
        if (!previousLandApplications.isEmpty()) {
            dq.p_2.Z0(previousLandApplications)?.let {
                if (it.isMiscellaneousApplication()) {
                    intent.putExtra("external_id", model.externalGuid ?: "")
                }
            }
        } else {
            intent.putExtra("external_id", model.externalGuid ?: "")
        }
        intent.putExtra(
            "Aspire_Id",
            viewModel.farms.value[viewModel.selectedFarmIndex.value].farmAspireId
        )
        // Only an Activity can receive a result, under request code 115, and other contexts just
        // start the screen.
        if (context is Activity) context.startActivityForResult(intent, 115) else context.startActivity(intent)
    }
}
