package com.application.dairy.diary.monthlyhyginecheck.presentation

import app.parsing.h_2
import app.dornera.ui.a0_2
import xq.m_2

class EntryResolveCoroutine(
    val record: h_2,
    val viewModel: MonthlyHygieneCheckViewModel
) {
    suspend fun run(): h_2 {
        // In the else branch, record.c must be an a0_2 or the cast throws, and a null D is passed
        // as an empty string.
        return if (!m_2.O0(record.a, "local", false)) {
            viewModel.dataSource.k(record.a, record.c)
        } else {
            // Locally created records are resolved through their entry id
            viewModel.dataSource.l("Entry_ID__c", (record.c as a0_2).D ?: "", record.c)
        }
    }
}
