/*
 * Marks a diagnosis and its selected treatment records as Completed or Cleared, saves them through
 * the view model's repositories, then runs a UI callback on the main dispatcher. syncTreatments
 * saves the diagnosis first, by one of three paths for the one held in mUpdatedDiagCase, or by
 * building a new one from the first selected item. It puts the result into the updatedTreatment or
 * selectedDiagnosis holder. The per-item loop then reads those holders to link each treatment, so
 * this order must be kept. TreatmentSyncCoroutine only stores the arguments and forwards them in
 * one invoke call.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import app.util2.TreatmentFormatter
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes its results into the caller's updatedTreatment and selectedDiagnosis holders rather than
 * returning them; the caller sees the new values after the suspend call finishes.
 */
internal suspend fun DiaryViewModel.syncTreatments(
    selectedItems: MutableList<RecordPair>,
    isCompleted: Boolean,
    dateTime: String,
    selectedTeats: String,
    updatedTreatment: Ref.ObjectRef<RecordPair?>,
    diagnosString: String,
    selectedDiagnosis: Ref.ObjectRef<RecordPair?>,
    cowTreatmentDateTime: String,
    withButtonClicked: () -> Unit
) {
    val rData = mUpdatedDiagCase.value
    if (rData != null) {
        (rData.mSObject as DiagnosisRecord).run {
            status = if (isCompleted) "Completed" else "Cleared"
            lastTreatmentDateTime = dateTime
            lastModifiedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())
            when {
                // Only an empty Id with mAction 1 is saved as a new record, and that result goes
                // to updatedTreatment, not selectedDiagnosis.
                rData.Id.isEmpty() && rData.mAction == 1 -> {
                    val rObj = diagnosticsRepo.saveRecord(rData.mSObject)
                    updatedTreatment.element = rObj
                }
                // An Id not starting with diagnosString is saved against that Id. Otherwise the
                // record is saved by External_GUID__c, or selectedDiagnosis is set to null when
                // externalGuid is null.
                !(rData.Id.startsWith(diagnosString)) -> {
                    val rObj = diagnosticsRepo.saveRecordFor(rData.Id, rData.mSObject)

                    selectedDiagnosis.element = rObj
                }
                else -> {
                    if (externalGuid != null) {
                        selectedDiagnosis.element = diagnosticsRepo.saveRecordForParent(
                            "External_GUID__c", externalGuid!!, rData.mSObject
                        ) as RecordPair?
                    } else selectedDiagnosis.element = null
                }
            }
        }
    } else {
        // With no held diagnosis, a new one is built only when items exist and mRtsObject is
        // non-null and non-empty; otherwise updatedTreatment keeps whatever value it had.
        if (selectedItems.isNotEmpty() && mRtsObject != null && mRtsObject!!.isNotEmpty()) {
            val recordTypeName = (selectedItems.first().mSObject as DorneRa).recordTypeName
            val diagnosisRecord =
                TreatmentFormatter.buildTreatmentRecord((selectedItems.first().mSObject as DorneRa), recordTypeName ?: "")
            updatedTreatment.element = diagnosticsRepo.saveRecord(diagnosisRecord)
        }
    }

    for (data in selectedItems) {
        // An item takes the saved diagnosis Id only when that diagnosis has a non-empty
        // externalGuid equal to the item's parentGuid; a null Id is written as an empty string.
        if ((selectedDiagnosis.element?.mSObject as DiagnosisRecord?)?.externalGuid?.isNotEmpty() == true && (selectedDiagnosis.element?.mSObject as DiagnosisRecord?)?.externalGuid == (data.mSObject as DorneRa).parentGuid) {
            (data.mSObject as DorneRa).diagnosis = selectedDiagnosis.element?.Id ?: ""
        }
        (data.mSObject as DorneRa).run {
            status = if (isCompleted) "Completed" else "Cleared"
            // Only one timestamp changes: Completed sets returnedToVatDateTime, Cleared sets
            // clearedDateTime.
            if (isCompleted) returnedToVatDateTime = cowTreatmentDateTime
            else clearedDateTime = cowTreatmentDateTime
            lastModifiedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())
            // A non-null updatedTreatment overrides any diagnosis set above and also replaces
            // parentGuid with that record's externalGuid.
            if (updatedTreatment.element != null) {
                parentGuid = (updatedTreatment.element!!.mSObject as DiagnosisRecord).externalGuid
                diagnosis =updatedTreatment.element!!.Id

            }
            // The match is case-sensitive, so "mastitis" in lower case leaves x3Teats unchanged.
            if (diseaseCondition.contains("Mastitis", ignoreCase = false)) {
                x3Teats = selectedTeats
            }
            Log.e("---------------RTSobject", data.toString())

            // Uses the same Id split as the diagnosis. An item whose Id starts with diagnosString
            // is not saved when treatmentExternalGuid is null.
            if (data.Id.startsWith(diagnosString).not()) {
                dorneRaRepo.saveRecordFor(data.Id, data.mSObject)
            } else {
                if (treatmentExternalGuid != null) {
                    dorneRaRepo.saveRecordForParent(
                        "External_GUID__c", treatmentExternalGuid!!, data.mSObject
                    )
                }
            }
        }
    }

    // The callback runs after every save in this function has returned, before the connectivity
    // check.
    withContext(Dispatchers.Main) { withButtonClicked() }

    // Only proceed when a Wi-Fi, cellular, ethernet or bluetooth transport is active
    val manager = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = manager.activeNetwork
    val networkCapabilities = activeNetwork?.let { manager.getNetworkCapabilities(it) }
    // Without an active network, networkCapabilities is null and the result is false; otherwise
    // one of these four transports must be reported.
    val isNetworkAvailable = networkCapabilities != null && (
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        )
    // Both repositories are cleared only when a listed transport is present; offline they are left
    // as they are.
    if (isNetworkAvailable) {
        diagnosticsRepo.clearRecords()
        treatmentDoseRepo.clearRecords()
    }
}

/**
 * syncTreatments as the return-to-vat save launches it (class form): the treatments are marked
 * Completed and returned to vat at cowTreatmentDateTime (else Cleared), the diagnosis Completed at
 * dateTime (ids starting with diagnosString are saved through their External_GUID__c).
 */
class TreatmentSyncCoroutine(
    private val viewModel: DiaryViewModel,
    private val selectedItems: List<RecordPair>,
    private val isCompleted: Boolean,
    private val dateTime: String,
    private val updatedTreatment: Ref.ObjectRef<RecordPair?>,
    private val diagnosString: String,
    private val selectedDiagnosis: Ref.ObjectRef<RecordPair?>,
    private val cowTreatmentDateTime: String,
    private val selectedTeats: String,
    private val withButtonClicked: () -> Unit,
) {
    /**
     * Copies selectedItems into a new mutable list and passes selectedTeats fourth, matching the
     * parameter order of syncTreatments.
     */
    suspend operator fun invoke() = viewModel.syncTreatments(
        selectedItems.toMutableList(), isCompleted, dateTime, selectedTeats, updatedTreatment, diagnosString,
        selectedDiagnosis, cowTreatmentDateTime, withButtonClicked,
    )
}
