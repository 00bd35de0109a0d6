/*
 * Draws one category group of a lazy list: an uppercase header, a divider, then each of the
 * group's entries that matches the selected filter, each entry followed by its own divider. The
 * filter is the element of selectedCategory's list at position d_2.i(selectedIndex). "All
 * Categories" lets every entry through. invoke, called by the lazy list for the item, hands
 * straight to renderItem.
 */
package com.application.dairy.diary.dornera.presentation

import com.fonterra.dairydiary.beta1.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.settings.ColorUtils
import kotlin.jvm.internal.Lambda
import padding.Paddings
import app.calnevex.CalneVexList
import app.sync4.DiaryViewModel
import app.diary.tabs.ContentTextStyle
import androidx.compose.material.Text as DiaryText
import app.diary.tabs.DiaryTextLocalStyle
import app.util.ActivityUtils
import app.text.OffsetPacker
import app.util.AppContextProvider
import app.widget.ContextWidget

/**
 * The photo evidence list's kind of CategoryFilterItem (variant 2: a category header followed by its
 * matching entries), moved out of it with its text unchanged; it goes back once the photo list's row
 * (com.bumptech.glide.d_2.l) and the group's names are in.
 */
class CategoryFilterItemKinds : Lambda<Unit>, Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Always 2, since the only constructor sets it, and renderItem's when has only an else branch.
     */
    val variant: Int
    /**
     * Its value must be a List, because each filter read casts it.
     */
    val selectedCategory: MutableState<*>
    /**
     * Holds the group, a CalneVexList, whose name and entries are drawn.
     */
    val payload: Any?
    val selectedIndex: MutableState<*>
    val items: Any?
    val modifierOrStyle: Any?
    val noteState: MutableState<*>

    /**
     * super(3) gives the lambda its arity of three parameters, matching Function3.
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

    fun renderItem(item: LazyItemScope, composer: Composer, changedFlags: Int) {
        when (variant) {
            else -> {
                // The usual Compose skip test. When the changed flags show no input changed and
                // the composer is skipping, the earlier output is kept and nothing is drawn again.
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // skip the group when a specific category is selected and none of its entries match it
                if ((selectedCategory.value as List<*>)[com.bumptech.glide.d_2.i(selectedIndex)] != "All Categories" && !((payload as CalneVexList).entries.isNotEmpty() && payload.entries.any { it.category == (selectedCategory.value as List<*>)[com.bumptech.glide.d_2.i(selectedIndex)] })) {
                    return
                }
                val group = payload as CalneVexList
                // The header is the group name in upper case; for example "Feed" becomes "FEED".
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
                // The dividers use the same faint grey as the header, with the alpha from
                // ActivityUtils.alpha applied.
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
                // These casts run only after the group has passed the filter check above, so a
                // skipped group never reaches them.
                val viewModel = items as DiaryViewModel
                val widget = modifierOrStyle as ContextWidget
                // Entries are filtered again one by one. With the filter "Feed", a group holding a
                // Feed entry and a Water entry draws only the Feed row and its divider.
                group.entries.forEachIndexed { _, entry ->
                    if (entry.category != (selectedCategory.value as List<*>)[com.bumptech.glide.d_2.i(selectedIndex)] && (selectedCategory.value as List<*>)[com.bumptech.glide.d_2.i(selectedIndex)] != "All Categories") {
                        return@forEachIndexed
                    }
                    // noteState must hold a Boolean or null, or this cast throws.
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
