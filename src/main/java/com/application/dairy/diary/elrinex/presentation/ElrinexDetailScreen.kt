package com.application.dairy.diary.elrinex.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.elrinex.openNote
import app.sync4.DiaryViewModel
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel

/**
 * One row of a paddock's history (ElrinexHistoryItem mode 0): the day and what was applied, or for a
 * paddock note its text; a note opens the note editor to change it.
 */
@Composable
fun ElrinexDetailScreen(navigator: NavHostController, viewModel: DiaryViewModel, item: ElrinexHistoryModel) {
    val day = item.actualApplicationDate.orEmpty().take(10)
    if (item.isMiscellaneousApplication()) {
        item.isEditNote = true
        Button(onClick = { openNote(navigator, item) }) { Text(day + " " + item.applicationNotes.orEmpty()) }
    } else {
        Text(day + " " + item.productName.orEmpty())
    }
}

/** A paddock of a pick list (ElrinexHistoryItem mode 1): its name and area, ticked when chosen. */
@Composable
fun ElrinexDataRow(data: ElrinexData, viewModel: DiaryViewModel, checked: Boolean) {
    Row {
        Text(data.number + " " + data.size + " Ha")
        if (checked) {
            Text("Selected")
        }
    }
}
