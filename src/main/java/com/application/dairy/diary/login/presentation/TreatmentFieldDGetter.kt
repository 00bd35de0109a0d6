package com.application.dairy.diary.login.presentation

import app.syvano.DorneRa
import app.parsing.RecordPair

/**
 * Returns mobName, which may be null; the cast throws ClassCastException for a value that is not
 * an DorneRa.
 */
object TreatmentFieldDGetter : (RecordPair) -> String? {
    override fun invoke(it: RecordPair) = (it.value as DorneRa).mobName
}
