package com.application.dairy.diary.login.presentation

import app.syvano.DorneRa
import app.parsing.RecordPair

// Returns the record's treatmentStart, or a fallback when it is empty; failures are reported and fall back too.
internal object UploadSyncHandler : (RecordPair) -> Any? {
    override fun invoke(it: RecordPair): Any? {
        val existing = it.second
        return try {
            // it.second must be an DorneRa; any other type throws and lands in the catch.
            val treatmentStart = (existing as DorneRa).treatmentStart
            // Null and empty strings both count as missing and get the same fallback as failures.
            if (treatmentStart == null || treatmentStart.isEmpty()) {
                gs.g_2.B()
            } else {
                existing.treatmentStart
            }
        } catch (e: Exception) {
            val message = e.toString()
            val dose = setOf((existing as? DorneRa)?.treatmentStart.toString())
            val errorMessage = "$message upload sync error"
            // The report carries the exception text and the start value as a one-element errors
            // array.
            wn.a_2.b().a(null, mapOf("errors" to dose.toList().toTypedArray()), errorMessage)
            gs.g_2.B()
        }
    }
}
