package app.fenmevex

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.auth.PhotoPickerSheet
import app.ui.actions.ActionLambda
import com.fonterra.dairydiary.beta1.R
import java.io.File
import com.application.dairy.diary.dornera.models.FieldsItem
import com.application.dairy.diary.dornera.models.PicklistValuesItem
import app.calnevex.CalneVexSaveAction
import com.application.dairy.diary.calnevex.CalneVexActivity

/**
 * The first step of photo evidence (route CalneVexStepone): the photos of the document, taken or
 * picked from the photo library through the picker sheet (each picked file goes to the view model,
 * app.ui.actions.ActionLambda kind 19), then Next.
 */
@Composable
fun CalneVexStepOne(navController: NavHostController, viewModel: PhotoViewModel) {
    val context = LocalContext.current
    val showPicker = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val pick = rememberLauncherForActivityResult(remember { ActivityResultContracts.GetContent() }, ActionLambda(19, viewModel, context) as (android.net.Uri?) -> Unit)
    val photoFile = remember { mutableStateOf<File?>(null) }
    val take = rememberLauncherForActivityResult(remember { ActivityResultContracts.TakePicture() }) { taken ->
        val file = photoFile.value
        if (taken && file != null) viewModel.onFilePicked(file.path, false)
    }
    Column {
        Text(if (viewModel.initialized) "Edit Photo Evidence" else "Add Photo Evidence")
        for (photo in viewModel.photos.value) {
            Text(java.io.File(photo.path).name + " " + photo.status)
        }
        Button(onClick = { showPicker.value = true }) { Text("Add Photo") }
        if (showPicker.value) {
            PhotoPickerSheet(1) { camera ->
                if (camera) {
                    val file = File(File(context.filesDir, context.getString(R.string.app_name)).apply { mkdirs() }, "photo-" + System.currentTimeMillis() + ".jpg")
                    photoFile.value = file
                    take.launch(androidx.core.content.FileProvider.c(context, file))
                } else {
                    pick.launch("image/*")
                }
                showPicker.value = false
            }()
        }
        Button(onClick = { navController.navigate("CalneVexSteptwo") }, enabled = viewModel.photos.value.isNotEmpty()) {
            Text("Next")
        }
    }
}

/**
 * The reasons a photo evidence document can be kept for (route CalneVexSelectReason), from the
 * Sales_Document__c category pick list; picking one returns to the details.
 */
@Composable
fun CalneVexSelectReason(navController: NavHostController, viewModel: PhotoViewModel) {
    LaunchedEffect(Unit) { fetchPickLists(viewModel) }
    Column {
        Text("Select Reason")
        // The Sales_Document__c describe's fields (SalesDocumentMeta): the reasons are Category__c's pick list.
        val category = (viewModel.busy.value as? List<*>).orEmpty().filterIsInstance<FieldsItem>().firstOrNull { it.name == "Category__c" }
        val reasons = category?.picklistValues.orEmpty().mapNotNull { (it as? PicklistValuesItem)?.label ?: (it as? Map<*, *>)?.get("label") }
        for (reason in reasons) {
            Button(onClick = {
                viewModel.pairedDir.value = reason.toString()
                navController.popBackStack()
            }) { Text(reason.toString()) }
        }
    }
}

/**
 * The details of the photo evidence (route CalneVexSteptwo): its reference, notes, date and
 * reason. Save stores the document and its photos and finishes with the result.
 */
@Composable
fun CalneVexStepTwo(navController: NavHostController, viewModel: PhotoViewModel, activity: CalneVexActivity) {
    // The date is the view model's, so it outlasts the reason page; an opened evidence starts on its date (loaded as
    // yyyy-MM-dd), shown as the form takes it.
    val date = viewModel.dateText.apply { if (value == null) value = viewModel.saveError.value.split("-").reversed().joinToString("/").takeIf { viewModel.saveError.value.isNotEmpty() } ?: "" }
    Column {
        TextField(viewModel.rcIdField.value, { viewModel.rcIdField.value = it }, label = { Text("REFERENCE") })
        TextField(viewModel.rcTypeField.value, { viewModel.rcTypeField.value = it }, label = { Text("NOTES") })
        TextField(date.value as String, { date.value = it }, label = { Text("DATE (DD/MM/YYYY)") })
        Row {
            Text("REASON")
            Button(onClick = { navController.navigate("CalneVexSelectReason") }) {
                Text((viewModel.pairedDir.value as String?).orEmpty().ifEmpty { "Select Reason" })
            }
        }
        Button(onClick = CalneVexSaveAction(viewModel, date, navController, 1)) { Text("Save") }
    }
}
