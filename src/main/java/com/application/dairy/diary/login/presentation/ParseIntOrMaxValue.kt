/*
 * Turns a record's DorneRa animalId into an Int: "42" gives 42, while a null or empty id gives
 * Int.MAX_VALUE.
 */
package com.application.dairy.diary.login.presentation

import app.syvano.DorneRa
import app.parsing.RecordPair

object ParseIntOrMaxValue : (RecordPair) -> Int {
    override fun invoke(it: RecordPair): Int {
        val animalId = (it.value as DorneRa).animalId
        // A non-numeric id such as "A12" makes toInt throw NumberFormatException.
        return if (animalId != null && animalId.isNotEmpty()) animalId.toInt() else Int.MAX_VALUE
    }
}
