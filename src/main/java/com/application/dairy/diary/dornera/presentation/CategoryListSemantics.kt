/*
 * Serves as a semantics block for one list row. Modes 0, 1 and 2 build the same category label
 * from the item at index, and any other mode builds a label from the title of that item as a
 * MonthConfigItem.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem

class CategoryListSemantics(
    val index: Int,
    val mode: Int,
    val items: List<*>,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> s1.q_2.c(semantics, "category List item " + items[index] + " section")
            1 -> s1.q_2.c(semantics, "category List item " + items[index] + " section")
            2 -> s1.q_2.c(semantics, "category List item " + items[index] + " section")
            else -> {
                // A null item or null title gives the text "MHC null", and a non-null item of
                // another type throws ClassCastException.
                val item = items[index] as MonthConfigItem?
                s1.q_2.c(semantics, "MHC " + item?.title)
            }
        }
    }
}
