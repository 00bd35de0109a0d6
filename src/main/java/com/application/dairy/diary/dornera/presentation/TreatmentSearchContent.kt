/*
 * Lambda that holds every argument for one of three JsonFields option composables and calls it
 * with the composer it receives. The variant picks OptionsField, OptionsDropdown or OptionsPicker,
 * and the secondary constructor always selects the dropdown. Each branch passes the same captured
 * values in the same order, with changedFlags adjusted and defaultFlags passed as is.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.json.JsonFields

class TreatmentSearchContent(
    val modifier: Modifier,
    val title: String,
    val options: List<String>,
    val anchorIndex: Int,
    val expanded: Int,
    val expandedIndex: Int,
    val selected: Boolean,
    val optionIndex: Int,
    val focusManager: FocusManager?,
    val onSelected: (String) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * Takes onSelected before focusManager and reorders them for the primary constructor, fixing
     * the variant at 1 so invoke calls OptionsDropdown.
     */
    constructor(
        modifier: Modifier,
        title: String,
        options: List<String>,
        anchorIndex: Int,
        expanded: Int,
        expandedIndex: Int,
        selected: Boolean,
        optionIndex: Int,
        onSelected: (String) -> Unit,
        focusManager: FocusManager?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        title,
        options,
        anchorIndex,
        expanded,
        expandedIndex,
        selected,
        optionIndex,
        focusManager,
        onSelected,
        changedFlags,
        defaultFlags,
        1
    )

    // Re-runs the composable chosen by the variant, forcing the "changed" bit of the captured flags.
    override fun invoke(composer: Composer, flags: Int) {
        // The flag values passed on come from the captured changedFlags and defaultFlags.
        // changedFlags is OR-ed with 1 before com.bumptech.glide.e_2.l0 is applied, so 6 becomes 7
        // and 7 stays 7.
        when (variant) {
            // Variant 0 calls OptionsField. Every variant other than 0 and 1, including negatives,
            // falls through to OptionsPicker.
            0 -> JsonFields.OptionsField(
                anchorIndex,
                expanded,
                expandedIndex,
                optionIndex,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
                defaultFlags,
                composer,
                modifier,
                focusManager,
                title,
                options,
                onSelected,
                selected
            )

            1 -> JsonFields.OptionsDropdown(
                anchorIndex,
                expanded,
                expandedIndex,
                optionIndex,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
                defaultFlags,
                composer,
                modifier,
                focusManager,
                title,
                options,
                onSelected,
                selected
            )

            else -> JsonFields.OptionsPicker(
                anchorIndex,
                expanded,
                expandedIndex,
                optionIndex,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
                defaultFlags,
                composer,
                modifier,
                focusManager,
                title,
                options,
                onSelected,
                selected
            )
        }
    }
}
