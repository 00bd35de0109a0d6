package com.application.dairy.diary.dornera.presentation

import com.fonterra.dairydiary.beta1.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.settings.ColorUtils
import focus.FocusTarget
import kotlin.jvm.internal.Lambda
import padding.Paddings
import app.calnevex.CalneVexList
import service.TreatmentFilterState
import app.sync4.DiaryViewModel
import app.diary.tabs.ContentTextStyle
import androidx.compose.material.Text as DiaryText
import app.diary.tabs.DiaryTextLocalStyle
import text.StringUtils
import app.text.OffsetPacker
import app.util.ActivityUtils
import app.util.AppContextProvider
import app.widget.ContextWidget

/**
 * Renders one lazy-list item in one of three forms chosen by variant. Variants 0 and 1 draw the
 * withholding dropdown. Any other value draws a category header followed by its matching entries.
 */
class CategoryFilterItem : Lambda<Unit>, Function3<LazyItemScope, Composer, Int, Unit> {
    val variant: Int
    val selectedCategory: MutableState<*>
    val payload: Any?
    val selectedIndex: MutableState<*>
    val items: Any?
    val modifierOrStyle: Any?
    val noteState: MutableState<*>

    /**
     * Fixes variant to 2, so this form always takes the grouped-entries branch. That branch casts
     * payload, items and modifierOrStyle to exactly the types accepted here.
     */
    constructor(
        selectedCategory: MutableState<*>,
        payload: CalneVexList,
        selectedIndex: MutableState<*>,
        items: DiaryViewModel,
        modifierOrStyle: ContextWidget,
        noteState: MutableState<*>,
    ) : super(3) {
        this.variant = 2
        this.selectedCategory = selectedCategory
        this.payload = payload
        this.selectedIndex = selectedIndex
        this.items = items
        this.modifierOrStyle = modifierOrStyle
        this.noteState = noteState
    }

    /**
     * Variants 0 and 1 cast payload to Modifier, items to List and modifierOrStyle to FocusTarget,
     * so this constructor fits only those two. Here noteState must hold a String?, whereas the
     * grouped branch reads it as Boolean?.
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

    fun renderItem(item: LazyItemScope, composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                // Skips only when the composer can skip, the low bit is clear, and of 0x10 and
                // 0x40 just 0x10 is set. For example 0x10 skips, while 0x11 or 0x50 recomposes.
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val stepMod = Paddings.padding(payload as Modifier, 0.0f, 0.0f, 0.0f, 0.0f, 7)
                val list = items as List<*>
                // Gives -1 when the selected value is not in the list.
                val startIndex = list.indexOf(selectedCategory.value)
                // Non-numeric or empty text yields -1, which keeps elapsed false.
                val currentStep = (selectedIndex.value as TextFieldValue).text?.toIntOrNull() ?: -1
                // true when the parsed value is positive and either text is not blank
                val elapsed = currentStep > 0 && listOf((selectedIndex.value as TextFieldValue).text, noteState.value as String?).any { !StringUtils.isBlank(it) }
                TreatmentFilterState.dropdown(
                    stepMod,
                    "EXTEND MILK WHP BY 24  HOURS",
                    list,
                    startIndex,
                    false,
                    0,
                    0,
                    ListSelectionLambda(1, selectedCategory, list),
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

            // Differs from variant 0 only in the label's question mark, the selection action id,
            // passing selectedCategory to the dropdown, and the trailing flag values.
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
                TreatmentFilterState.dropdown(
                    stepMod,
                    "EXTEND MILK WHP BY 24  HOURS?",
                    list,
                    startIndex,
                    false,
                    0,
                    0,
                    ListSelectionLambda(6, selectedCategory, list),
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
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // skip the group when a specific category is selected and none of its entries match it
                if ((selectedCategory.value as List<*>)[com.bumptech.glide.d_2.i(selectedIndex)] != "All Categories" && !((payload as CalneVexList).entries.isNotEmpty() && payload.entries.any { it.category == (selectedCategory.value as List<*>)[com.bumptech.glide.d_2.i(selectedIndex)] })) {
                    return
                }
                // Reached when the filter is "All Categories", even for a group with no entries,
                // or when at least one entry matches. The header and divider below are drawn in
                // both cases.
                val group = payload as CalneVexList
                // For example a group named "mastitis" is shown as "MASTITIS".
                val categoryName = group.name.uppercase()
                val mainColor = AppContextProvider.colorResource(R.color.grey_dark_faint_text, composer)
                val baseModifier = Modifier
                val contentModifier = Paddings.padding(baseModifier, 12.0f, 12.0f, 0.0f, 12.0f, 4)
                val textStyle = composer.consume(DiaryTextLocalStyle.local) as ContentTextStyle
                val typographyStyle = textStyle.labelStyle
                DiaryText.text(
                    categoryName,
                    contentModifier,
                    mainColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typographyStyle,
                    composer,
                    0,
                    0,
                    65528,
                )
                val dividerColor = ColorUtils.withAlpha(AppContextProvider.colorResource(R.color.grey_dark_faint_text, composer), ActivityUtils.alpha(composer, 0))
                OffsetPacker.divider(
                    Paddings.padding(baseModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                    dividerColor,
                    0.0f,
                    0.0f,
                    composer,
                    6,
                    12,
                )
                val viewModel = items as DiaryViewModel
                val widget = modifierOrStyle as ContextWidget
                // Applies the same filter per entry. With "All Categories" every entry is shown,
                // otherwise only entries whose category equals the selected one. Each shown entry
                // gets its own divider below it.
                group.entries.forEachIndexed { _, entry ->
                    if (entry.category != (selectedCategory.value as List<*>)[com.bumptech.glide.d_2.i(selectedIndex)] && (selectedCategory.value as List<*>)[com.bumptech.glide.d_2.i(selectedIndex)] != "All Categories") {
                        return@forEachIndexed
                    }
                    com.bumptech.glide.d_2.l(entry, viewModel, widget, noteState.value as Boolean?, composer, 0x248)
                    val entryDividerColor = ColorUtils.withAlpha(AppContextProvider.colorResource(R.color.grey_dark_faint_text, composer), ActivityUtils.alpha(composer, 0))
                    OffsetPacker.divider(
                        Paddings.padding(baseModifier, 12.0f, 0.0f, 0.0f, 12.0f, 6),
                        entryDividerColor,
                        0.0f,
                        0.0f,
                        composer,
                        0,
                        12,
                    )
                }
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        renderItem(p1, p2, p3)
    }
}
