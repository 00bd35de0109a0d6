/*
 * Applies an outcome to an animal's diagnosis and treatment records and stores them through the
 * view model's repositories. The single suspend method execute first saves the selected diagnosis,
 * or builds one from the first treatment, then stamps each treatment with the outcome and links it
 * to the diagnosis saved as new. It then loads earlier treatments into recordsState, saves the
 * selected diagnosis again, and stamps and saves each loaded record. Last, it clears the diagnosis
 * and treatment-dose repositories, but only when the active network has one of four transports.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.executor.ExecutorUtils
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import app.services.SystemServices
import app.util2.TreatmentFormatter
import java.text.SimpleDateFormat

/**
 * Constructor values land in differently named record fields: visitDate goes to ageOfCowAtDeath
 * and animalId to otherOutcomeDate, while treatments are the records updated and only the first
 * entry of treatmentList drives the lookup.
 */
class VatEntry(
    private val viewModel: MainViewModel,
    private val treatments: List<RecordPair>,
    private val treatmentList: List<RecordPair>,
    private val animalId:String,
    private val outcomeCode: String,
    private val outcomeName: String,
    private val excludedValue: String,
    private val visitDate: String,
    private val remarkText: String
) {


    suspend fun execute(){

        // A value of -1 means no selection, and the whole run is skipped; the index is also used
        // later to read individualList.
        if (viewModel.selectedIndex.value > -1) {



            var diagnosisRecord: RecordPair? = null

            viewModel.selectedRecord.value?.let {

                val diag = it.record as DiagnosisRecord
                diag.status = outcomeCode
                diag.lastTreatmentDateTime = outcomeName
                // Each save takes a fresh current-time stamp, so records written in one run can
                // differ by milliseconds.
                diag.lastModifiedDate = ExecutorUtils.formatTimestamp(
                    System.currentTimeMillis(),
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                    "requiredFormat.format(currentime)"
                )

                // An empty key with flag 1 is saved as a new record, and only this branch keeps
                // the result for linking treatments; a key without excludedValue is saved by key;
                // any other key is saved by external GUID and skipped when that GUID is null.
                if (it.key.isEmpty() && it.flag == 1) {
                    diagnosisRecord = viewModel.diagnosticsRepo.saveRecord(it.record)
                } else if (!it.key.contains(excludedValue))
                    viewModel.diagnosticsRepo.saveRecordFor(it.key, it.record)
                else {
                    val extid = (it.record as DiagnosisRecord).externalGuid
                    extid?.let { extId ->
                        viewModel.diagnosticsRepo.saveRecordForParent(
                            "External_GUID__c",
                            extId,
                            it.record
                        )
                    }
                }

                // Returning Unit keeps the elvis branch below from running when the last branch's
                // safe call yields null; it runs only when selectedRecord is null.
                Unit
            } ?: run {
                // No selected diagnosis was saved: build one from the first treatment
                if (treatments.isNotEmpty() && !viewModel.birthId.isNullOrEmpty()) {
                    val treatmentRPD = TreatmentFormatter
                        .buildTreatmentRecord(
                            treatments.first().record as DorneRa,
                            viewModel.birthId ?: ""
                        )

                    val diag = treatmentRPD.record as DiagnosisRecord

                    // A copy of the built diagnosis is saved, and the returned pair becomes
                    // diagnosisRecord for the loop below.
                    val rec = diag.copy()
                    diagnosisRecord = viewModel.diagnosticsRepo.saveRecord(rec)
                }
            }

            val recs = treatments

            // Every treatment gets the same outcome values whether or not a diagnosis was linked.
            for (pair in recs) {

                val treatmentRec = pair.record as DorneRa
                treatmentRec.ageOfCowAtDeath = visitDate
                treatmentRec.otherOutcomeDetail = remarkText
                treatmentRec.status = outcomeCode
                treatmentRec.otherOutcomeDate = animalId
                treatmentRec.lastModifiedDate = ExecutorUtils.formatTimestamp(
                    System.currentTimeMillis(),
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                    "requiredFormat.format(currentime)"
                )

                // Link the treatment to the saved diagnosis
                diagnosisRecord?.let {
                    // Linking happens only when a diagnosis was saved as new in this run; an
                    // existing selected diagnosis saved by key leaves these fields untouched.
                    treatmentRec.parentGuid = (it.record as DiagnosisRecord).externalGuid
                    treatmentRec.diagnosis = it.key
                }

                // Same routing as the diagnosis save, without a new-record branch: a key holding
                // excludedValue is saved by external GUID, or not at all if that GUID is null.
                if (!pair.key.contains(excludedValue))
                    viewModel.dorneRaRepo.saveRecordFor(pair.key, pair.record)
                else {
                    treatmentRec.externalGuid?.let { extId ->
                        viewModel.dorneRaRepo.saveRecordForParent(
                            "External_GUID__c",
                            extId,
                            pair.record
                        )
                    }
                }

            }

            // The first treatmentList entry picks the lookup id: animalId when set, else birthId,
            // with the boolean telling which. An empty treatmentList, both ids null, or an index
            // outside individualList throws here.
            viewModel.getDataFromLocalDB.getPreviousTreatmentForOutcomeFromSmartStore(
                viewModel.recordsState,
                viewModel.individualList.value[viewModel.selectedIndex.value].farmAspireId,
                !(treatmentList[0].record as DorneRa).animalId.isNullOrEmpty(),
                if ((treatmentList[0].record as DorneRa).animalId.isNullOrEmpty()) (treatmentList[0].record as DorneRa).birthId!! else (treatmentList[0].record as DorneRa).animalId!!,
                animalId
            )

            // The selected diagnosis is stamped and saved again after the lookup, routed by key or
            // external GUID only.
            viewModel.selectedRecord.value?.let {
                val diag = it.record as DiagnosisRecord
                diag.status = outcomeCode
                diag.lastTreatmentDateTime = outcomeName
                diag.lastModifiedDate = ExecutorUtils.formatTimestamp(
                    System.currentTimeMillis(),
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                    "requiredFormat.format(currentime)"
                )

                if (it.key.contains(excludedValue)) {
                    val extid = (it.record as DiagnosisRecord).externalGuid
                    extid?.let { extId ->
                        viewModel.diagnosticsRepo.saveRecordForParent(
                            "External_GUID__c",
                            extId,
                            it.record
                        )
                    }
                } else {
                    viewModel.diagnosticsRepo.saveRecordFor(it.key, it.record)
                }
            }

            // recordsState is assumed to hold DorneRa items refilled by the call above.
            // Each one gets the same outcome fields, and recordId must be non-null.
            for (rpd in viewModel.recordsState.value as List<DorneRa>) {
                rpd.ageOfCowAtDeath = visitDate
                rpd.otherOutcomeDetail = remarkText
                rpd.status = outcomeCode
                rpd.otherOutcomeDate = animalId
                rpd.lastModifiedDate = ExecutorUtils.formatTimestamp(
                    System.currentTimeMillis(),
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                    "requiredFormat.format(currentime)"
                )

                // A null recordId throws here and stops the remaining saves and the clearing step.
                if (!rpd.recordId!!.contains(excludedValue))
                    viewModel.dorneRaRepo.saveRecordFor(rpd.recordId!!, rpd)
                else {
                    rpd.externalGuid?.let { extId ->
                        viewModel.dorneRaRepo.saveRecordForParent(
                            "External_GUID__c",
                            extId,
                            rpd
                        )
                    }
                }
            }

            // The second argument is passed through as given; the result is cast to
            // ConnectivityManager.
            val cm2 =
                SystemServices.getSystemService(
                    Context.CONNECTIVITY_SERVICE,
                    "null cannot be cast to non-null type android.net.ConnectivityManager"
                ) as ConnectivityManager
            val network = cm2.activeNetwork
            val capabilities = if (network != null)
                cm2.getNetworkCapabilities(network)
            else null

            // With no active network, capabilities is null and the result is false; for example, a
            // network with Wi-Fi transport gives true.
            val isConnected2 = capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } ?: false

            // Pending records are only cleared when a network is available
            if (!isConnected2) {
                return
            }

            // Clearing comes after all saves, so both repositories are emptied only once every
            // record above has been written.
            viewModel.diagnosticsRepo.clearRecords()

            viewModel.treatmentDoseRepo.clearRecords()
        }

    }


}
