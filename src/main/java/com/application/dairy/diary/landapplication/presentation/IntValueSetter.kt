/*
 * Integer callback that writes the received value both to the entry's quantity state and to the
 * draft's selectedIndex. Both kinds perform the same two writes.
 */
package com.application.dairy.diary.landapplication.presentation

import app.melvomex.ProductFormState
import app.formstate.TreatmentEntryState

internal class IntValueSetter(
    private val state: TreatmentEntryState,
    private val productDraft: ProductFormState,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (kind == 0) {
            state.quantity.value = value
            productDraft.selectedIndex = value
        } else {
            state.quantity.value = value
            productDraft.selectedIndex = value
        }
    }
}
