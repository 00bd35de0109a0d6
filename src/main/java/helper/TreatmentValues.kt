@file:JvmName("TreatmentValues")

package helper

import app.util2.TreatmentFormatter

// The values the non-RVM save (app.diary.sync.TreatmentSyncJob) derives from its form.

/**
 * The form's end date ("dd/MM/yyyy", as the form's date fields show it) as the ISO date-time a
 * treatment's Estimated_End_Date__c holds; "" when none is given or it cannot be read.
 */
fun formatDiagnosisValue(value: String?): String =
    if (value.isNullOrBlank()) "" else TreatmentFormatter.toIsoDateTimeWithTimeOfDay(value, "")

/**
 * The record type of a non-RVM treatment by its product's category: teat sprays are "Teat Spray",
 * every other product "Non-RVM" (the two record types the non-RVM lists query).
 */
fun formatProductName(category: String?): String =
    if (category == "Teat Spray") "Teat Spray" else "Non-RVM"
