/*
 * Picks a start date and active-entry flag for the selected record, then loads its treatment list
 * into dorneRaListState; only "General" consults status entries.
 */
package app.sync4

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import util.formatDate

/**
 * Loads the treatment list of the selected record. For the "General" category the start
 * date comes from the record's active status entry.
 */
internal suspend fun DiaryViewModel.loadTreatmentList(category: String) {
    // Index -1 means no record is selected, so nothing loads.
    if (selectedRecordIndex.value > -1) {
        val isGeneral = category == "General"
        var startDate = ""
        val hasActiveEntry: Boolean
        if (isGeneral) {
            // An entry is active when it shares the record's referenceId and its flag is the text
            // "true".
            hasActiveEntry = statusEntries.value.any {
                recordItems.value[selectedRecordIndex.value].referenceId == it.referenceId && it.flag == "true"
            }
            if (hasActiveEntry) {
                // When several entries are active, the first one decides.
                val entry = statusEntries.value.filter {
                    recordItems.value[selectedRecordIndex.value].referenceId == it.referenceId && it.flag == "true"
                }[0]
                // A dated entry not marked done supplies the start date; a missing date or
                // doneFlag "true" falls back to today's date.
                if (entry.dateText != null && entry.doneFlag != "true") {
                    val dateText = statusEntries.value.filter {
                        recordItems.value[selectedRecordIndex.value].referenceId == it.referenceId && it.flag == "true"
                    }[0].dateText ?: ""
                    try {
                        // Parsed as year-month-day; the start is midnight of that day, written by
                        // LocalDateTime.toString as yyyy-MM-ddT00:00.
                        val inputDate = LocalDate.parse(dateText, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                        startDate = inputDate.atStartOfDay().toString()
                    } catch (e: Exception) {
                        try {
                            // Day-first dd/MM/yyyy text is tried when the first pattern fails.
                            val inputDate = LocalDate.parse(dateText, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                            startDate = inputDate.atStartOfDay().toString()
                        } catch (e: Exception) {
                            // the start date stays empty when neither format matches
                        }
                    }
                } else {
                    startDate = formatDate(Date())
                }
            }
        } else {
            startDate = ""
            hasActiveEntry = false
        }
        // A record without a stored filter list gets an empty one.
        getDataFromLocalDB.getDorneRaListFromSmartStore(
            resultState = dorneRaListState,
            id = recordItems.value[selectedRecordIndex.value].id,
            category = category,
            hasActiveEntry = hasActiveEntry,
            startDate = startDate,
            filterList = filterListsById.value[recordItems.value[selectedRecordIndex.value].id] ?: emptyList()
        )
    }
}
