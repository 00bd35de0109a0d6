/*
 * Writes one diagnosis and its treatments to the local repositories and then starts a reload of
 * the treatment data. The diagnosis key decides the path: a non-empty key reads the stored
 * diagnosis and re-saves it, and otherwise a new diagnosis is built from the first treatment. Only
 * that new diagnosis is linked into the treatments. The reload is launched without waiting for it,
 * and the diagnosis store is cleared afterwards when a transport is present.
 */
package app.sync4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import app.syvano.DorneRa
import app.syvano.DiagnosisRecord
import app.parsing.RecordPair
import app.util.AppContextProvider
import app.util2.TreatmentFormatter
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.launch

/**
 * Saves the diagnostic (or creates one from the first treatment), links and saves the
 * treatments as inactive, and clears the diagnostics records when a network is available.
 */
suspend fun MainViewModel.syncDiagnostics(
	diagnosticKey: String, listOfTreatment: List<RecordPair>
) {
	val diagnosticRecordPair = if(diagnosticKey.isNotEmpty()) getDataFromLocalDB!!.getDiagnosticsById(
		id = diagnosticKey
	) else null
	// Set only when a new diagnosis is built, so an existing diagnosis leaves each treatment's
	// parent fields unchanged.
	var createDiagnosticPair: RecordPair? = null
	if (diagnosticRecordPair != null) {
		diagnosticsRepo!!.saveRecordFor(
			diagnosticRecordPair.diagnosticId ?: "",
			diagnosticRecordPair.copy()
		)
	} else if (listOfTreatment.isNotEmpty()) {
		// Only the first treatment supplies the data for the new diagnosis.
		val diag = TreatmentFormatter.buildTreatmentRecord(
			listOfTreatment.first().record as DorneRa,
			"DNon-RVM"
		)
		createDiagnosticPair = diagnosticsRepo!!.saveRecord((diag.record as DiagnosisRecord).copy())
	}
	listOfTreatment.forEachIndexed { _, recordPair ->
		val data = recordPair.record as DorneRa
		// Links each treatment to the new diagnosis through its external GUID and its repository
		// key.
		createDiagnosticPair?.let { diagnosticPair ->
			data.parentGuid =
				(diagnosticPair.record as DiagnosisRecord).externalGuid
			data.diagnosis = diagnosticPair.key
		}
		// A null id or an id containing "local" is matched by External_GUID__c instead, and such a
		// treatment with no externalGuid is not saved at all.
		if (data.recordId == null || data.recordId!!.contains("local")) {
			data.externalGuid?.let { externalGuid ->
				dorneRaRepo!!.saveRecordForParent(
					"External_GUID__c",
					externalGuid,
					data.copy(
						active = "false"
					)
				)
			}
		} else {
			dorneRaRepo!!.saveRecordFor(
				data.recordId ?: "",
				data.copy(
					active = "false"
				)
			)
		}
	}
	// The reload is not awaited, so it can still be running when clearRecords below executes.
	viewModelScope.launch {
        GetDataFromLocalDB(userAccountRepo!!)
            .getTreatmentData(dorneRaData, diagnosisData, false)
    }
	val network = AppContextProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	val activeNetwork = network.activeNetwork
	val capabilities = activeNetwork?.let { network.getNetworkCapabilities(it) }
	// This is true only when capabilities exist and include Wi-Fi, cellular, Ethernet or
	// Bluetooth.
	var networkPresent = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
		NetworkCapabilities.TRANSPORT_CELLULAR
	) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(
		NetworkCapabilities.TRANSPORT_BLUETOOTH
	))
	if (networkPresent) {
		diagnosticsRepo!!.clearRecords()
	}
}
