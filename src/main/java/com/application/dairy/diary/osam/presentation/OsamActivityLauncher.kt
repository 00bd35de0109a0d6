/*
 * Builds the click action for a sick-and-diseased record. One path logs an edit-start event and
 * hands off to EditOsamNavigator. The other launches DorneRaActivity, passing the selected farm
 * and the first record's details. The two public constructors take the same parameter types in
 * swapped order, and that order alone picks the mode.
 */
package com.application.dairy.diary.osam.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.dornera.DorneRaActivity
import com.google.firebase.analytics.FirebaseAnalytics
import editing.EditOsamNavigator
import app.sync4.MainViewModel
import app.syvano.DiagnosisRecord
import app.session.SessionState as SessionData

/** Mode 0 starts editing the sick and diseased record, mode 1 opens the treatment screen. */
class OsamActivityLauncher private constructor(
    private val mode: Int,
    private val context: Context,
    private val viewModel: MainViewModel
) : () -> Unit {

    /**
     * Putting the context first builds mode 1, so swapping the arguments in a call changes which
     * action runs.
     */
    constructor(context: Context, viewModel: MainViewModel) : this(1, context, viewModel)

    constructor(viewModel: MainViewModel, context: Context) : this(0, context, viewModel)

    override fun invoke() {
        when (mode) {
            0 -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                )
                FirebaseAnalytics.getInstance(
                    MainApplication.sharedState.appContext()
                ).logEvent("EditSickAndDiseasedStart", bundle)
                EditOsamNavigator.open(context, viewModel)
            }
            else -> {
                // The primary constructor is private, so only mode 1 reaches this branch from
                // outside.
                val intent = Intent(context, DorneRaActivity::class.java)
                val animalList = viewModel.farmAccounts
                val selectedIndex = viewModel.selectedFarmIndex
                // Throws if the selected index is outside the farm list.
                intent.putExtra("Aspire_Id", animalList.value[selectedIndex.value].farmAspireId)
                val osamRecords = viewModel.osamRecords
                // Requires osamRecords to be non-empty and its first entry to hold a
                // DiagnosisRecord. Only that first entry's data is sent.
                val record = osamRecords.value[0].record as DiagnosisRecord
                // The diagnosis's GUID is preferred; its Id is sent only when the GUID is null or empty.
                if (!record.externalGuid.isNullOrEmpty()) {
                    intent.putExtra("diagnosticsid", record.externalGuid)
                } else {
                    intent.putExtra("sfid", osamRecords.value[0].id)
                }
                intent.putExtra("isfromosam", true)
                intent.putExtra("observeddate", record.sickAndDiseasedObservedDate)
                // Requires an access-start-date entry for the selected farm's Aspire ID, or the !!
                // throws. The entry is copied into an ArrayList because
                // putParcelableArrayListExtra takes that type.
                val accessStartDates =
                    viewModel.accessStartDates.value[animalList.value[selectedIndex.value].farmAspireId]!!
                intent.putParcelableArrayListExtra("User_Access_Start_Date", ArrayList(accessStartDates))
                // Only an Activity can start another for a result, so request code 101 comes back
                // to it. Any other context starts the activity without a result.
                if (context is Activity) {
                    context.startActivityForResult(intent, 101)
                } else {
                    context.startActivity(intent)
                }
            }
        }
    }
}
