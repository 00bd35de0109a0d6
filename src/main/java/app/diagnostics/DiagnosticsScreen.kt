package app.diagnostics

import android.app.Activity
import android.content.Intent
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.recordings.TreatmentRecordDetail
import app.sync4.MainViewModel
import com.application.dairy.diary.wholeherdtreatment.WholeHerdTreatmentActivity

/**
 * The route reports_wht: the recorded treatment its arguments name, and its Edit, which opens it on
 * WholeHerdTreatmentActivity (its "diagnosticsid" extra, request 110 as the add-record sheet's).
 * The composer and change flags the navigation graph passes are not needed.
 */
@Composable
fun DiagnosticsScreen(
    changed: Int,
    defaults: Int,
    composer: Composer?,
    navController: i4.z_2,
    viewModel: MainViewModel,
    diagnosticsId: String?,
    animalId: String?,
    externalGuid: String?,
    hideNav: Boolean,
) {
    TreatmentRecordDetail("Whole herd treatment", navController, viewModel, diagnosticsId, animalId, externalGuid, hideNav)
    val context = LocalContext.current
    val record = diagnosticsId?.ifEmpty { null } ?: externalGuid?.ifEmpty { null }
    if (!hideNav && record != null) {
        Button(onClick = {
            val farm = viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId
            val intent = Intent(context, WholeHerdTreatmentActivity::class.java)
            intent.putExtra("Aspire_Id", farm)
            intent.putParcelableArrayListExtra("User_Access_Start_Date", ArrayList(viewModel.userAccessStartDates.value[farm] ?: emptyList()))
            intent.putExtra("diagnosticsid", record)
            if (context is Activity) context.startActivityForResult(intent, 110) else context.startActivity(intent)
        }) { Text("Edit") }
    }
}
