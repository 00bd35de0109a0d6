package com.application.dairy.diary.login.presentation

import app.syvano.DorneRa
import app.parsing.RecordPair

/**
 * Returns reasonForUse, which may be null; the cast fails if the value is not an DorneRa.
 */
object TreatmentFieldTGetter : (RecordPair) -> String? {
    override fun invoke(it: RecordPair) = (it.value as DorneRa).reasonForUse
}
