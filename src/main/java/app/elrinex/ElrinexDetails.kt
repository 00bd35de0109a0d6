package app.elrinex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import com.application.dairy.diary.elrinex.presentation.ElrinexHistoryItem
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One paddock's history (route elrinex_history?elrinex_id=...). */
object ElrinexDetails {
    @JvmStatic
    fun elrinexHistoryScreen(navController: i4.z_2, viewModel: DiaryViewModel, elrinexId: String, externalId: String,
                             elrinexName: String, withholdingStatus: Boolean, composer: k0.i_2?, changed: Int) {
        PaddockHistory(navController, viewModel as MainViewModel, elrinexId, externalId, elrinexName, withholdingStatus)
    }

    /**
     * The paddock note editor (route ELRINEX_ADD_NOTE, the model from the history screen's entry): the
     * note's date and text, saved by elrinexHistorySync as a new note on the paddock or over the opened
     * one (isEditNote); back to the history once saved.
     */
    @JvmStatic
    fun paddockNoteScreen(navController: i4.z_2, viewModel: DiaryViewModel, model: ElrinexHistoryModel) {
        PaddockNote(navController, viewModel as MainViewModel, model)
    }
}

/** Opens the note editor on this history row (a new note: a row holding only the paddock's id, name and GUID). */
internal fun openNote(navController: i4.z_2, model: ElrinexHistoryModel) {
    navController.e()?.f?.putParcelable("elrinex_model", model)
    navController.l("ELRINEX_ADD_NOTE")
}

@Composable
private fun PaddockNote(navController: i4.z_2, viewModel: MainViewModel, model: ElrinexHistoryModel) {
    val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
    val date = remember {
        val opened = model.actualApplicationDate.orEmpty()
        mutableStateOf(if (model.isEditNote && opened.length >= 10) opened.take(10).split("-").reversed().joinToString("/") else "$today (Today)")
    }
    val note = remember { mutableStateOf(if (model.isEditNote) model.applicationNotes.orEmpty() else "") }
    Column {
        Text(if (model.isEditNote) "Edit note" else "Add note")
        Text(model.elrinexName.orEmpty())
        TextField(date.value, { date.value = it }, label = { Text("Date") })
        TextField(note.value, { note.value = it }, label = { Text("Note") })
        Button(onClick = {
            viewModel.viewModelScope.launch {
                app.sync4.elrinexHistorySync(viewModel, model, date.value, note.value) { navController.m() }
            }
        }) { Text("Save") }
    }
}

/**
 * The paddock's name and area, whether it is under a withholding period, and what was applied or fed
 * on it, newest first, each row an ElrinexHistoryItem (a paddock with nothing yet has one row without an application).
 */
@Composable
private fun PaddockHistory(navController: i4.z_2, viewModel: MainViewModel, elrinexId: String, externalId: String,
                           elrinexName: String, withholding: Boolean) {
    val history = remember { mutableStateOf<List<ElrinexHistoryModel>>(emptyList()) }
    val applied = remember { mutableStateListOf<ElrinexHistoryModel>() }
    val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)?.farmAspireId ?: ""
    LaunchedEffect(farm, elrinexId, viewModel.refreshTrigger.value) {
        // The paddock's applications and notes (the farm's paddock list leaves the notes out).
        history.value = viewModel.getElrinexHistory(elrinexId, externalId)
        applied.clear()
        applied.addAll(history.value.filter { !it.actualApplicationDate.isNullOrEmpty() })
    }
    Column {
        Text(elrinexName)
        if (withholding) {
            Text("Withholding period")
        }
        history.value.firstOrNull()?.let { Text("Area " + it.elrinexSize.orEmpty() + " ha") }
        if (applied.isEmpty()) {
            Text("No history")
        }
        LazyColumn {
            val row = ElrinexHistoryItem(applied, navController, viewModel)
            items(applied.size, null, { null }) { scope, index, _, _ -> row(scope, index) }
        }
        Button(onClick = { openNote(navController, ElrinexHistoryModel(elrinexId = elrinexId, elrinexName = elrinexName, externalGuid = externalId)) }) {
            Text("Add note")
        }
    }
}
