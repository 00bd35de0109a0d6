package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.application.dairy.diary.login.presentation.DiseaseRecord

/**
 * One dose of a treatment as its list row shows it (the dose lists' DiseaseRecord rows,
 * ScreenContentLambda2 and 3): the drug (the other drug's name when none was picked), then each
 * non-empty dose field, the number of doses, the amount, the interval and the method.
 */
@Composable
fun DoseRecordRow(record: DiseaseRecord) {
    val drug = record.drugNameValue.ifEmpty { record.otherdrugName ?: "" }
    Column {
        Text(drug)
        for (value in listOf(record.dose, record.doseAmount, record.doseInterval, record.method)) {
            if (!value.isNullOrEmpty()) Text(value)
        }
    }
}
