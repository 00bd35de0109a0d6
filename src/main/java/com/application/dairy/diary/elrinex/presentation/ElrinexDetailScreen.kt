package com.application.dairy.diary.elrinex.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel

/**
 * One row of a paddock's history (ElrinexHistoryItem mode 0): the day and what was applied, or for a
 * paddock note its text; pressed, a note opens the note editor to change it and an application its
 * record in Records (ElrinexOpenLambda).
 */
@Composable
fun ElrinexDetailScreen(navigator: NavHostController, viewModel: DiaryViewModel, item: ElrinexHistoryModel) {
    val day = item.actualApplicationDate.orEmpty().take(10)
    val what = if (item.isMiscellaneousApplication()) item.applicationNotes else item.productName
    Button(onClick = ElrinexOpenLambda(item, navigator, viewModel as MainViewModel)) { Text(day + " " + what.orEmpty()) }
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
