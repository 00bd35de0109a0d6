package com.application.dairy.diary.login.presentation

import app.sync3.AllTreatmentModel

/**
 * The content type of the DorneRa list's rows (AnimalListContent): the rows of one group share their
 * group's variant (0 first, 1 second), so a row is only reused for a row of the same group.
 */
class ItemContentType(private val items: List<AllTreatmentModel>, private val variant: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = variant
}
