package editing

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.sync4.MainViewModel
import app.syvano.DiagnosisRecord
import com.application.dairy.diary.osam.OSAMActivity

/**
 * Opens the sick and diseased record its screen shows (MainViewModel.osamRecords) on OSAMActivity to
 * edit it, for request 102: the farm, the diagnosis by its GUID (else its Id), as OsamActivityLauncher
 * opens the record's treatment.
 */
object EditOsamNavigator {
    fun open(context: Context, viewModel: MainViewModel) {
        val farm = viewModel.farmAccounts.value[viewModel.selectedFarmIndex.value].farmAspireId
        val record = viewModel.osamRecords.value[0]
        val guid = (record.record as DiagnosisRecord).externalGuid
        val intent = Intent(context, OSAMActivity::class.java)
        intent.putExtra("Aspire_Id", farm)
        if (!guid.isNullOrEmpty()) intent.putExtra("diagnosticsid", guid) else intent.putExtra("sfid", record.id)
        intent.putExtra("isfromosam", true)
        intent.putParcelableArrayListExtra("User_Access_Start_Date", ArrayList(viewModel.accessStartDates.value[farm].orEmpty()))
        if (context is Activity) context.startActivityForResult(intent, 102) else context.startActivity(intent)
    }
}
