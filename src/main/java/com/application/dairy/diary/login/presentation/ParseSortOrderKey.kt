/*
 * Maps a record to a sort key: its DorneRa animal id as an integer, or Int.MAX_VALUE when the id
 * is null or empty, so those sort last in ascending order.
 */
package com.application.dairy.diary.login.presentation

import app.syvano.DorneRa
import app.parsing.RecordPair

object ParseSortOrderKey : (RecordPair) -> Int {
    override fun invoke(it: RecordPair): Int {
        val treatment = it.item as DorneRa
        val animalId = treatment.animalId
        return if (animalId.isNullOrEmpty()) Int.MAX_VALUE else animalId.toInt()
    }
}
