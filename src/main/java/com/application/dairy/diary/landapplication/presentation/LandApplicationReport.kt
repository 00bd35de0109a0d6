package com.application.dairy.diary.landapplication.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.melvomex.LandApplication
import app.sync4.DiaryViewModel
import kotlinx.coroutines.Dispatchers

/**
 * One land application of the farm's report (route reports_laagrichemical?LA_EXTERNAL_GUID__C=...):
 * its date and location, each product line with its rate or amount, and the paddocks it went to; Edit and
 * Repeat open it on LandApplicationActivity (PresentationLambda 1 and 7), Remove, once confirmed,
 * stores it inactive (LandApplicationActionLambda 1).
 */
@Composable
fun LandApplicationReport(viewModel: DiaryViewModel, externalGuid: String) {
    val record = remember { mutableStateOf<Any?>(null) }
    val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)?.farmAspireId ?: ""
    LaunchedEffect(externalGuid) {
        viewModel.getDataFromLocalDB.getLandApplicationData(Dispatchers.IO, record as k0.a1_2<Any?>, externalGuid, farm,
            viewModel.userAccessStartDates.value[farm] ?: emptyList())
    }
    val application = record.value as? LandApplication ?: return
    Column {
        Text(application.melvomexApplication.Application_Date_Time__c.orEmpty().take(10))
        Text(application.melvomexApplication.Feed_Location__c.orEmpty())
        for (line in application.products) {
            // a line recorded by rate keeps it in Rate_Applied__c, one recorded by amount (a spray's) in Amount__c
            Text(line.second.name.orEmpty() + " " + (line.first.rateApplied?.ifEmpty { null } ?: line.first.amount).orEmpty() + " " + line.first.unit.orEmpty())
        }
        for (paddock in application.paddocks) {
            Text(paddock.second.name.orEmpty())
        }
        val context = LocalContext.current
        val removing = remember { mutableStateOf(false) }
        // the list the removal reloads (the application's kind)
        val listed = remember { mutableStateOf<List<Any?>>(listOf(application)) }
        if (removing.value) {
            AlertDialog(
                onDismissRequest = { removing.value = false },
                confirmButton = { Button(onClick = LandApplicationActionLambda(removing, viewModel, application, 0, listed, 1)) { Text("Remove") } },
                dismissButton = { Button(onClick = { removing.value = false }) { Text("Cancel") } },
                title = { Text("Remove Application") },
                text = { Text("This will permanently remove this application. Do you wish to continue?") },
            )
        }
        if (application.melvomexApplication.Active__c != "false" && listed.value.contains(application)) {
            Button(onClick = PresentationLambda(record, viewModel, context, 1)) { Text("Edit") }
            Button(onClick = PresentationLambda(application, viewModel, context, 7)) { Text("Repeat") }
            Button(onClick = { removing.value = true }) { Text("Remove") }
        }
    }
}
