/*
 * Draws the milk withholding-extension dropdown as one lazy-list item. Both drawing variants find
 * the current selection's index in items and parse a number from the TextFieldValue in
 * selectedIndex. They derive a flag from that number and the note text, then pass everything with
 * the focus manager to dropdownField. Picks are written back into selectedCategory through a
 * ListSelectionLambda. All state is read through unchecked casts, so each MutableState must hold
 * the type its cast expects.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.focus.FocusManager as FocusTarget
import kotlin.jvm.internal.Lambda
import padding.Paddings
import formcomponents.DropdownFields as TreatmentFilterState
import text.StringUtils

/**
 * Renders one lazy-list item in one of the forms chosen by variant. Variants 0 and 1 draw the
 * withholding dropdown (the photo evidence list's variant 2 is CategoryFilterItemKinds').
 */
@Suppress("UNCHECKED_CAST")
class CategoryFilterItem : Lambda<Unit>, Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Only 0 and 1 draw anything. Every other value renders nothing.
     */
    val variant: Int
    /**
     * Holds the chosen dropdown entry. The dropdown looks it up in items and writes picks back
     * into it.
     */
    val selectedCategory: MutableState<*>
    /**
     * Holds the Modifier given to the constructor. It is stored as Any? and cast back to Modifier
     * in renderItem.
     */
    val payload: Any?
    val selectedIndex: MutableState<*>
    val items: Any?
    val modifierOrStyle: Any?
    val noteState: MutableState<*>

    /**
     * Field names do not all describe their contents: the FocusManager is stored in
     * modifierOrStyle, and selectedIndex holds a TextFieldValue rather than an index.
     */
    constructor(
        payload: Modifier,
        items: List<*>,
        selectedCategory: MutableState<*>,
        selectedIndex: MutableState<*>,
        noteState: MutableState<*>,
        modifierOrStyle: FocusTarget,
        variant: Int,
    ) : super(3) {
        this.variant = variant
        this.payload = payload
        this.items = items
        this.selectedCategory = selectedCategory
        this.selectedIndex = selectedIndex
        this.noteState = noteState
        this.modifierOrStyle = modifierOrStyle
    }

    /**
     * The LazyItemScope argument is unused. Skipping follows the same 0x51 mask rule in both
     * branches.
     */
    fun renderItem(item: LazyItemScope, composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // All four padding values are zero, so only the mask argument 7 differs from a
                // plain padding call.
                val stepMod = Paddings.padding(payload as Modifier, 0.0f, 0.0f, 0.0f, 0.0f, 7)
                val list = items as List<*>
                // indexOf returns -1 when the current value is not in the list, so the dropdown
                // then starts with no matching entry.
                val startIndex = list.indexOf(selectedCategory.value)
                // Text that is empty or not a whole number gives -1. For example, "3" yields 3,
                // while "" and "abc" both yield -1 and make the flag below false.
                val currentStep = (selectedIndex.value as TextFieldValue).text?.toIntOrNull() ?: -1
                // true when the parsed value is positive and either text is not blank
                val elapsed = currentStep > 0 && listOf((selectedIndex.value as TextFieldValue).text, noteState.value as String?).any { !StringUtils.isBlank(it) }
                // Uses ListSelectionLambda code 1 with selectedCategory and the list. The argument
                // slot after the flag is null here.
                TreatmentFilterState.dropdownField(
                    stepMod,
                    "EXTEND MILK WHP BY 24  HOURS",
                    list,
                    startIndex,
                    false,
                    0,
                    0,
                    ListSelectionLambda(1, selectedCategory as k0.a1_2<Any?>, list),
                    null,
                    elapsed,
                    null,
                    modifierOrStyle as FocusTarget?,
                    composer,
                    438,
                    64,
                    1392,
                )
            }

            // Differs from variant 0 in four ways: the label ends with a question mark, it uses
            // ListSelectionLambda code 6, it passes selectedCategory where variant 0 passes null,
            // and it uses the flag words 70 and 368.
            1 -> {
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val stepMod = Paddings.padding(payload as Modifier, 0.0f, 0.0f, 0.0f, 0.0f, 7)
                val list = items as List<*>
                val startIndex = list.indexOf(selectedCategory.value)
                val currentStep = (selectedIndex.value as TextFieldValue).text?.toIntOrNull() ?: -1
                // true when the parsed value is positive and either text is not blank
                val elapsed = currentStep > 0 && listOf((selectedIndex.value as TextFieldValue).text, noteState.value as String?).any { !StringUtils.isBlank(it) }
                TreatmentFilterState.dropdownField(
                    stepMod,
                    "EXTEND MILK WHP BY 24  HOURS?",
                    list,
                    startIndex,
                    false,
                    0,
                    0,
                    ListSelectionLambda(6, selectedCategory as k0.a1_2<Any?>, list),
                    null,
                    elapsed,
                    selectedCategory,
                    modifierOrStyle as FocusTarget?,
                    composer,
                    438,
                    70,
                    368,
                )
            }

            else -> {
                // The photo evidence list's kind (variant 2) is CategoryFilterItemKinds'.
            }
        }
    }

    /**
     * Forwards to renderItem unchanged.
     */
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        renderItem(p1, p2, p3)
    }
}
