/*
 * Callable taking a scope, composer and change int that renders one monthly overview section
 * through TreatmentTimeline. It picks the title and one numeric argument from caseIndex, and
 * passes its stored list, column count, listener, tag and selected index through unchanged.
 */
package com.application.dairy.diary.montlynumber.presentation

import app.sync4.DiaryViewModel
import app.treatment.TreatmentTimeline

class CategoryListItem(
    private val caseIndex: Int,
    private val items: List<Any>,
    private val columnCount: Int,
    private val listener: DiaryViewModel,
    private val tag: String,
    private val selectedIndex: Int,
    private val flags: Int
) : (a0.g_2, k0.i_2, Int) -> Unit {

    override fun invoke(scope: a0.g_2, composer: k0.i_2, changed: Int) {
        // Compose change mask: fixed bits plus the caller's flags for the tag and selected index arguments.
        val shiftedFlags = flags shl 9
        // Only flag bits 0x80 to 0x1000 survive the masks; e.g. flags 0x100 shifts to 0x20000,
        // giving 0x281c6.
        val changedBits = 0x81c6 or (0x70000 and shiftedFlags) or (0x380000 and shiftedFlags)
        // Index 0 selects "Structures" with 3; any other value, negative included, selects
        // "Animals" with 4.
        when (caseIndex) {
            0 -> TreatmentTimeline.showMonthlyOverview(
                "Structures",
                items,
                3,
                columnCount,
                listener,
                tag,
                selectedIndex,
                composer,
                changedBits
            )
            else -> TreatmentTimeline.showMonthlyOverview(
                "Animals",
                items,
                4,
                columnCount,
                listener,
                tag,
                selectedIndex,
                composer,
                changedBits
            )
        }
    }
}
