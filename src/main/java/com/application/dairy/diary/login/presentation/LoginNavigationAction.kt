/*
 * Performs one of three navigation steps, chosen by kind, when invoked with no arguments. Kind 0
 * sends an EditTreatmentStart bundle and opens NonRvmActivity with extras read from a
 * DiaryViewModel. Kind 1 navigates a ContextWidget to a reports_nonrvm route whose query comes
 * from a DorneRa record. Kind 2 passes cancel names to r0 and then calls goBack. source and state
 * are untyped, so each branch casts them, and a wrong pairing throws ClassCastException at invoke
 * time.
 */
package com.application.dairy.diary.login.presentation

import app.constants.EnumNameMapper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.nonrvm.NonRvmActivity
import kotlin.jvm.internal.Lambda
import app.widget.ContextWidget
import app.widget.NavigationHelper
import app.parsing.RecordPair as treatment_pair
import app.sync3.treatment
import app.dornera.ui.IndividualRelationshipRecord
import app.syvano.DorneRa
import app.treatment.ui.AppUtils
import app.sync4.DiaryViewModel

/**
 * Any kind other than 0 or 1 falls through to the goBack branch.
 */
class LoginNavigationAction(val kind: Int, val source: Any, val state: Any) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Fixes kind at 2, with the helper as source and the view model as state.
     */
    constructor(navigation: NavigationHelper, viewModel: DiaryViewModel) : this(2, navigation, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> {
                val logCanceledViewBundle = Bundle()
                val pendingLabel = AppUtils.pendingLabel
                // A null or empty label is sent as Unknown.
                val sourceId = if (pendingLabel.isNullOrEmpty()) "Unknown" else pendingLabel
                logCanceledViewBundle.putString("Farm_Source_ID", sourceId)
                EnumNameMapper.logFirebaseEvent(MainApplication.Companion.sharedState, "EditTreatmentStart", logCanceledViewBundle)
                val context = source as Context
                val diaryViewModel = state as DiaryViewModel
                val intent = Intent(context, NonRvmActivity::class.java)
                val selectedIndex = diaryViewModel.selectedRelationshipIndex
                val aspireId = (diaryViewModel.relationships.value as List<*>)[(selectedIndex.value as Number).toInt()] as IndividualRelationshipRecord
                intent.putExtra("Aspire_Id", aspireId.farmAspireId)
                // The !! throws when the map has no access list for the selected farmAspireId.
                val userList = (diaryViewModel.userAccessByAspireId.value as Map<*, *>)[((diaryViewModel.relationships.value as List<*>)[(selectedIndex.value as Number).toInt()] as IndividualRelationshipRecord).farmAspireId]!!
                intent.putParcelableArrayListExtra("User_Access_Start_Date", ArrayList<Parcelable>(userList as Collection<Parcelable>))
                // Only the first treatment pair is read, and an empty list throws.
                val pair = (diaryViewModel.treatmentPairs.value as List<*>)[0] as treatment_pair
                val treatment = pair.treatment as DorneRa
                val diagnosis = treatment.diagnosis

                // The activity receives diagnosticsid when a diagnosis exists; otherwise it
                // receives the record id as sfid.
                if (!diagnosis.isNullOrEmpty()) {
                    intent.putExtra("diagnosticsid", treatment.diagnosis)
                } else {
                    intent.putExtra("sfid", treatment.recordId)
                }

                // Only an Activity can start for a result, so other contexts start the screen
                // without request code 117.
                if (context is Activity) {
                    context.startActivityForResult(intent, 117)
                } else {
                    context.startActivity(intent)
                }

                return
            }

            1 -> {
                val reportNonRvm = source as DorneRa
                val diagnosis2 = reportNonRvm.diagnosis
                val diagnosisId = if (!diagnosis2.isNullOrEmpty()) reportNonRvm.diagnosis else null
                var animalId: String? = reportNonRvm.animalId
                // birthId stands in when animalId is null or empty.
                if (animalId.isNullOrEmpty()) {
                    animalId = reportNonRvm.birthId
                }
                // For diagnosis D1, an empty animalId, birthId B7 and externalGuid G, the query is
                // ?diagnosticsid=D1&animalid=B7&EXTERNAL_GUID__C=G.
                var sb = if (diagnosisId != null) "?diagnosticsid=" + diagnosisId + "&" else "?"
                if (animalId != null) {
                    sb += "animalid=" + animalId
                }
                val externalGuid = reportNonRvm.externalGuid
                val genetic: String? = if (!externalGuid.isNullOrEmpty()) externalGuid else null
                val query = if (genetic != null) sb + "&EXTERNAL_GUID__C=" + genetic else sb
                (state as ContextWidget).navigate("reports_nonrvm" + query, ReportNavOptions)
            }

            else -> {
                kotlinx.coroutines.c0_2.r0("TreatmentRtvCancel")
                val selectedAnimalList = (state as DiaryViewModel).selectedAnimals

                // A null list, or one with at most one animal, takes the single-animal name.
                if (selectedAnimalList != null && selectedAnimalList.size > 1) {
                    kotlinx.coroutines.c0_2.r0("TreatmentRtvMultiAnimalCancel")
                } else {
                    kotlinx.coroutines.c0_2.r0("TreatmentRtvSinleAnimalCancel")
                }

                (source as NavigationHelper).goBack()
            }
        }
    }
}
