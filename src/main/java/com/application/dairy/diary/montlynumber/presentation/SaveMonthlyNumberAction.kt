/*
 * A callback that runs one of three save flows, chosen by which constructor built it. Stage 0
 * checks a mob entry for duplicates and adds it to the view model's per-type mob lists, or raises
 * an error flag instead. Stage 1 marks a state true, passes every captured state to
 * FormActions.submit together with the two strings held in a Pair, then resets the Pair and a
 * flag. Stage 2 turns two Boolean states into the view model's active and ongoing flags and saves
 * a StatusRecord, either new or copied from an existing one. The eight fields are shared slots, so
 * what invoke casts them to depends on the stage.
 */
package com.application.dairy.diary.montlynumber.presentation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import formatting.ValueFormatter
import forms.FormActions
import app.fdr.MixedAgedMobs
import records.StatusRecord
import app.sync4.MainViewModel

// Each constructor fixes the stage; the stage decides how the captured values are read in invoke().
class SaveMonthlyNumberAction : Function0<Unit> {
    /**
     * Only the values 0, 1 and 2 are ever assigned, so the else branch of invoke is the stage 2
     * path.
     */
    val stage: Int
    /**
     * In stage 0 this holds the "other" description as a TextFieldValue. In stage 1 it is set to
     * true. In stage 2 it is read as the Boolean for the active flag.
     */
    val selectedNumberState: MutableState<Any?>
    /**
     * In stage 0 this holds the breed name as a String. In stage 1 it holds a Pair of two Strings.
     * In stage 2 it holds the Boolean for the ongoing flag.
     */
    val otherNameState: MutableState<Any?>
    /**
     * In stage 0 this is the error flag, set to true on a duplicate. In stage 1 it is reset to
     * false. In stage 2 it holds either null or the StatusRecord to copy.
     */
    val routeAbbrInputState: MutableState<Any?>
    /**
     * In stage 0 this holds the monthly number as a TextFieldValue. In stage 2 it holds the date
     * string that is formatted into endDate.
     */
    val showClearDialog: MutableState<Any?>
    /**
     * In stage 0 this is the MixedAgedMobs being saved. In stage 1 it is a Context. In stage 2 it
     * is a state set to true by the second callback passed to saveRecord.
     */
    val entry: Any?
    val viewModel: MainViewModel
    /**
     * In stages 0 and 2 this holds the type key String. In stage 1 it holds a MutableState, and
     * callback holds another MutableState. In stages 0 and 2, callback is the i4.z_2 whose m()
     * runs after a save.
     */
    val typeKey: Any?
    val callback: Any?
    constructor(
        selectedNumberState: MutableState<Any?>,
        otherNameState: MutableState<Any?>,
        entry1: MixedAgedMobs,
        viewModel1: MainViewModel,
        typeKey: String,
        errorState: MutableState<Any?>,
        showClearDialog: MutableState<Any?>,
        callback1: i4.z_2
    ) {
        stage = 0
        this.selectedNumberState = selectedNumberState
        this.otherNameState = otherNameState
        entry = entry1
        viewModel = viewModel1
        this.typeKey = typeKey
        // The errorState parameter is stored in routeAbbrInputState. Stage 0 sets it to true to
        // reject a duplicate.
        this.routeAbbrInputState = errorState
        this.showClearDialog = showClearDialog
        this.callback = callback1
    }
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (stage) {
            0 -> {
                val mobsEntry = entry as MixedAgedMobs
                // The early check runs only when the description is non-empty, the breed is
                // "other", and the trimmed text differs from the entry's current description.
                if ((selectedNumberState.value as TextFieldValue).text.length != 0) {
                    if ((otherNameState.value as String).equals("other", ignoreCase = true) && mobsEntry.other.trim() != (selectedNumberState.value as TextFieldValue).text.trim()) {
                        val otherDescription = (selectedNumberState.value as TextFieldValue).text.trim()
                        // An unknown type key gives null, so the early check is skipped.
                        val existingEntries = when (typeKey as String) {
                            "TYPE_MIXED_AGED" -> viewModel.mobs.mixedAged
                            "TYPE_BREEDING_BULLS" -> viewModel.mobs.breedingBulls
                            "TYPE_CALVES" -> viewModel.mobs.calves
                            "TYPE_HEIFERS" -> viewModel.mobs.heifers
                            else -> null
                        }
                        // Example: if a calf entry has breedName "OTHER" and other " Kiwi Cross",
                        // typing "Kiwi Cross " matches after trimming. The error flag is set and
                        // nothing is saved. The trimmed comparison is case-sensitive.
                        if (existingEntries != null && existingEntries.any {
                            it.breedName.equals(
                                "other",
                                ignoreCase = true
                            ) && it.other.trim() == otherDescription.trim()
                        }) {
                            routeAbbrInputState.value = true
                            return
                        }
                    }
                }
                // toInt throws NumberFormatException if the number text is empty or not an
                // integer. The three fields are written before the duplicate test below, so the
                // entry object keeps the new values even if that test rejects it.
                mobsEntry.monthlyNumber = (showClearDialog.value as TextFieldValue).text.toInt()
                mobsEntry.breedName = otherNameState.value as String
                mobsEntry.other = (selectedNumberState.value as TextFieldValue).text
                val mobsState = viewModel.mobs
                val type = typeKey as String
                // The result is true only when a match exists and the type's edit index is -1,
                // meaning nothing is being edited. Entries with breed "other" are compared by
                // description, and all others by breed name, both ignoring case. Example: if
                // mixedAged holds "Friesian" with index -1, then a new "friesian" is rejected.
                val exists = when (type) {
                    "TYPE_MIXED_AGED" -> {
                        mobsState.mixedAged.any { x ->
                            if (x.breedName.equals(
                                    "other",
                                    ignoreCase = true
                                )
                            ) x.other.equals(mobsEntry.other, ignoreCase = true) else x.breedName.equals(
                                mobsEntry.breedName, ignoreCase = true
                            )
                        }
                                        && mobsState.mixedAgedIndex == -1
                    }
                    "TYPE_BREEDING_BULLS" -> {
                        mobsState.breedingBulls.any { x ->
                            if (x.breedName.equals(
                                    "other",
                                    ignoreCase = true
                                )
                            ) x.other.equals(mobsEntry.other, ignoreCase = true) else x.breedName.equals(
                                mobsEntry.breedName, ignoreCase = true
                            )
                        }
                                        && mobsState.bullsIndex == -1
                    }
                    "TYPE_CALVES" -> {
                        mobsState.calves.any { x ->
                            if (x.breedName.equals(
                                    "other",
                                    ignoreCase = true
                                )
                            ) x.other.equals(mobsEntry.other, ignoreCase = true) else x.breedName.equals(
                                mobsEntry.breedName, ignoreCase = true
                            )
                        }
                                        && mobsState.calvesIndex == -1
                    }
                    "TYPE_HEIFERS" -> {
                        mobsState.heifers.any { x ->
                            if (x.breedName.equals(
                                    "other",
                                    ignoreCase = true
                                )
                            ) x.other.equals(mobsEntry.other, ignoreCase = true) else x.breedName.equals(
                                mobsEntry.breedName, ignoreCase = true
                            )
                        }
                                        && mobsState.heifersIndex == -1
                    }

                    else -> false
                }
                if (!exists) {
                    // The save is treated as an edit when the list is non-empty and an edit index
                    // of 0 or more is selected.
                    val modifying = when (type) {
                        "TYPE_MIXED_AGED" -> mobsState.mixedAged.size > 0 && mobsState.mixedAgedIndex >= 0
                        "TYPE_BREEDING_BULLS" -> mobsState.breedingBulls.size > 0 && mobsState.bullsIndex >= 0
                        "TYPE_HEIFERS" -> mobsState.heifers.size > 0 && mobsState.heifersIndex >= 0
                        "TYPE_CALVES" -> mobsState.calves.size > 0 && mobsState.calvesIndex >= 0
                        else -> false
                    }
                    if (!modifying) {
                        // When adding rather than editing, the per-type set is searched for an
                        // entry with the same breed, or the same description for "other". This
                        // search is case-sensitive, unlike the check above.
                        val existing = when (type) {
                            "TYPE_MIXED_AGED" -> mobsState.mixedAgedSet
                            "TYPE_BREEDING_BULLS" -> mobsState.bullsSet
                            "TYPE_CALVES" -> mobsState.calvesSet
                            "TYPE_HEIFERS" -> mobsState.heifersSet
                            else -> hashSetOf<MixedAgedMobs>()
                        }.firstOrNull {
                            if (it.breedName.equals("other", ignoreCase = true)) it.other == mobsEntry.other else it.breedName == mobsEntry.breedName
                        }
                        if (existing != null) {
                            // The matched entry's id is reused, and that entry is removed from the
                            // set before addEntry, so the set keeps one entry for that id.
                            mobsEntry.id = existing.id
                            when (type) {
                                "TYPE_MIXED_AGED" -> mobsState.mixedAgedSet.removeIf { x -> x.id == existing.id }
                                "TYPE_BREEDING_BULLS" -> mobsState.bullsSet.removeIf { x -> x.id == existing.id }
                                "TYPE_HEIFERS" -> mobsState.heifersSet.removeIf { x -> x.id == existing.id }
                                "TYPE_CALVES" -> mobsState.calvesSet.removeIf { x -> x.id == existing.id }
                            }
                        }
                    }
                    // The callback runs only after a successful add, never on the duplicate path.
                    mobsState.addEntry(mobsEntry, type)
                    (callback as i4.z_2).m()
                }
                else {
                    routeAbbrInputState.value = true
                }
            }

            1 -> {
                // This state is set to true before submit is called. Submit then reads the two
                // strings from the Pair, and the cast throws if otherNameState does not hold a
                // Pair.
                selectedNumberState.value = true
                FormActions.submit(
                    showClearDialog,
                    entry as Context,
                    selectedNumberState,
                    otherNameState,
                    routeAbbrInputState,
                    viewModel,
                    typeKey as MutableState<Any?>,
                    callback as MutableState<Any?>,
                    (otherNameState.value as Pair<*, *>).first as String,
                    (otherNameState.value as Pair<*, *>).second as String
                )
                // The Pair and the flag are reset only after submit returns, so submit sees the
                // values entered by the user.
                otherNameState.value = Pair("", "")
                routeAbbrInputState.value = false
            }

            else -> {
                // Each Boolean state is mapped to the string "true" or "false" on the view model.
                // The else-if is simply the opposite case.
                if (selectedNumberState.value as Boolean) {
                    viewModel.activeFlag.value = "true"
                } else if (!(selectedNumberState.value as Boolean)) {
                    viewModel.activeFlag.value = "false"
                }
                if (otherNameState.value as Boolean) {
                    viewModel.ongoingFlag.value = "true"
                } else if (!(otherNameState.value as Boolean)) {
                    viewModel.ongoingFlag.value = "false"
                }
                // When the slot is null, a new record is built. Otherwise the stored record is
                // copied and only active, ongoing and endDate are replaced.
                if (routeAbbrInputState.value == null) {
                    val record = StatusRecord(
                        active = viewModel.activeFlag.value,
                        ongoing = viewModel.ongoingFlag.value,
                        endDate = if (!(otherNameState.value as Boolean)) ValueFormatter.format(showClearDialog.value as String) else ""
                    )
                    viewModel.saveRecord(
                        record,
                        (typeKey as String?).toString(),
                        { (callback as i4.z_2).m() },
                        { (entry as MutableState<Any?>).value = true }
                    )
                } else {
                    // This branch runs only when the value is non-null, so the !! holds here.
                    val value = routeAbbrInputState.value
                    viewModel.saveRecord(
                        (value!! as StatusRecord).copy(
                            active = viewModel.activeFlag.value,
                            ongoing = viewModel.ongoingFlag.value,
                            endDate = if (!(otherNameState.value as Boolean)) ValueFormatter.format(showClearDialog.value as String) else ""
                        ),
                        (typeKey as String?).toString(),
                        { (callback as i4.z_2).m() },
                        { (entry as MutableState<Any?>).value = true }
                    )
                }
            }
        }
    }
    constructor(
        withDebugState: MutableState<Any?>,
        originalTime: MutableState<Any?>,
        filterState: MutableState<Any?>,
        showSuggestions: MutableState<Any?>,
        callback1: Context,
        consolidatedTutorialFlow: MainViewModel,
        scale: MutableState<Any?>,
        time: MutableState<Any?>
    ) {
        // Stage 1 keeps its eight arguments in declaration order. The Context goes into entry, and
        // two MutableStates go into typeKey and callback.
        stage = 1
        selectedNumberState = withDebugState
        otherNameState = originalTime
        routeAbbrInputState = filterState
        showClearDialog = showSuggestions
        entry = callback1
        viewModel = consolidatedTutorialFlow
        typeKey = scale
        callback = time
    }
    constructor(
        selectedNumbers: MutableState<Any?>,
        animalId: MainViewModel,
        showDatePicker: MutableState<Any?>,
        pEPAppearance: MutableState<Any?>,
        showWithdrawalDatePicker: MutableState<Any?>,
        pageTheme: String?,
        callback1: i4.z_2,
        tempSelectedRawLabel: MutableState<Any?>
    ) {
        // Stage 2 maps the active and ongoing Booleans to the first two slots, the record or null
        // to routeAbbrInputState, and the date string to showClearDialog.
        stage = 2
        selectedNumberState = selectedNumbers
        viewModel = animalId
        otherNameState = showDatePicker
        routeAbbrInputState = pEPAppearance
        showClearDialog = showWithdrawalDatePicker
        typeKey = pageTheme
        callback = callback1
        entry = tempSelectedRawLabel
    }


}
