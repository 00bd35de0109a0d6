/*
 * Draws one lazy-list item chosen by branch, casting the two captures to the types that branch
 * expects, so other types throw. Branch 0 passes a padded modifier, the label "NOTES" and the view
 * model's notes to one call. Branch 1 draws a grey card with a cow image and the entry's id type,
 * id value and affected areas; the image, two rows and an icon each give NavClickLambda its own
 * number. Any other branch works out whether "Next" is enabled. Each layout in branch 1 builds a
 * measure policy, reads the density, direction and view-configuration locals, creates or reuses a
 * node, then closes its groups innermost first.
 */
package com.application.dairy.diary.osam.presentation

import alignment.Alignments
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import com.fonterra.dairydiary.beta1.R
import dividers.DividerKit
import formatting.ListFormatKit
import foundation.InputOptions
import foundation.ModifierSemantics
import groups.GroupKit
import foundation.Arrangements
import layout.ColumnKit
import layout.RowKit
import layout.SizeKit
import material.IconKit
import material.TextKit
import material.TypographyKit
import androidx.navigation.NavHostController as AppNavController
import node.NodeKit
import painting.PainterKit
import painting.VectorKit
import resources.ResourceKit
import shared.SharedKit
import uikit.UiKit
import diagnostics.flow.AnimalFormState as AnimalEntry
import diagnostics.flow.OsamViewModel as SickAnimalViewModel
import com.application.dairy.diary.osam.presentation.NavigateAction as NavClickLambda
import com.application.dairy.diary.osam.presentation.SelectedIdTypeSemantics as IdTypeTextSemantics
import com.application.dairy.diary.osam.presentation.SelectedIdSemantics as IdValueTextSemantics
import com.application.dairy.diary.osam.presentation.AreaAffectedTitleSemantics as AreaAffectedLabelSemantics
import com.application.dairy.diary.osam.presentation.SelectedAreaAffectedSemantics as AreaAffectedValueSemantics

/**
 * Holds the branch number and two untyped captures whose real types depend on the branch; invoke
 * only forwards to renderItem, so all the drawing logic lives there.
 */
class FormItemLambda(val branch: Int, val firstCapture: Any?, val secondCapture: Any?) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        this.renderItem(scope, composer, changed)
    }

    /**
     * Every branch first tests for skipping, then casts its captures; branch 1 must close every
     * group and node it opens before it returns, so any row added there needs its own matching
     * closes.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        val defaultChanged = 0
        // The empty Modifier is the base for every padding, click and semantics chain below; only
        // the outer card and the two clickable rows are combined with the grey_theme colour.
        val modifier = Modifier
        when (branch) {
            0 -> {
                // Nothing changed and the composer may skip: jump over the group
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The modifier capture is padded before use and the view model capture supplies
                // the notes value; both captures must be non-null in this branch, or the non-null
                // casts throw.
                kotlin.jvm.internal.k_2.e(
                    UiKit.paddingSymmetric(firstCapture as Modifier, 12f, 0f, 2), "NOTES", null, 500, false, false,
                    (secondCapture as SickAnimalViewModel).notes, InputOptions(0, 7, 7), 0, false, null, composer, 12610614, 0, 1828
                )
            }

            1 -> {
                // Same skip check as branch 0; it returns before any group is opened, so nothing
                // is left unclosed.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val gap = 12f
                // Padding and the grey_theme colour make up the outer card's modifier; only the
                // card's own node uses it, and the nested layouts start from the plain Modifier or
                // their own chains.
                val cardModifier = com.bumptech.glide.d_2.t(
                    UiKit.paddingSides(modifier, 0f, gap, 0f, gap, 5),
                    ResourceKit.colorResource(R.color.grey_theme, composer)
                )
                val navController = firstCapture as AppNavController
                // The entry may be null; the id type, id value and area texts then each fall back
                // to an empty string rather than failing.
                val entry = secondCapture as AnimalEntry?

                // Outer column: measure policy, layout node and its updaters
                composer.startReplaceableGroup(-483455358)
                // Top arrangement and start alignment stack the card's children from the top,
                // aligned to the start edge; the details column reuses both values.
                val columnArrangement = Arrangements.top
                val columnAlignment = Alignments.start
                val cardPolicy = ColumnKit.measurePolicy(columnArrangement, columnAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val cardDensity = composer.consume(LocalDensity)
                val cardDirection = composer.consume(LocalLayoutDirection)
                val cardViewConfiguration = composer.consume(LocalViewConfiguration)
                val nodeFactory = NodeKit.factory
                val cardContent = materializerOf(cardModifier)
                // Checked once and reused by every nested layout, since they all share this
                // composer; when the applier is not an Applier, the branch ends with a
                // NullPointerException before any node is started.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A fresh node is created only while the composer is inserting new content; on
                // recomposition the existing node is reused and only its properties are handed
                // over again.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Reuse is turned off while the measure policy, density, layout direction and view
                // configuration are passed with their NodeKit setters, and turned back on before
                // the modifier content is emitted.
                composer.disableReusing()
                val setMeasurePolicy = NodeKit.setMeasurePolicy
                com.bumptech.glide.e_2.e0(composer, cardPolicy, setMeasurePolicy)
                val setDensity = NodeKit.setDensity
                com.bumptech.glide.e_2.e0(composer, cardDensity, setDensity)
                val setLayoutDirection = NodeKit.setLayoutDirection
                com.bumptech.glide.e_2.e0(composer, cardDirection, setLayoutDirection)
                val setViewConfiguration = NodeKit.setViewConfiguration
                com.bumptech.glide.e_2.e0(composer, cardViewConfiguration, setViewConfiguration)
                composer.enableReusing()
                // The card modifier's materialized content is applied through a SkippableUpdater
                // on this node; only after that is the content group for the children opened.
                cardContent.invoke(SkippableUpdater(composer), composer, defaultChanged)
                composer.startReplaceableGroup(2058660585)

                // Header row: cow image and details column
                val topAlignment = Alignments.top
                // Top alignment lines the cow image and the details column up at their top edges;
                // the node factory and setters built for the card are reused here.
                composer.startReplaceableGroup(693286680)
                val rowArrangement = Arrangements.start
                val headerPolicy = RowKit.measurePolicy(rowArrangement, topAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val headerDensity = composer.consume(LocalDensity)
                val headerDirection = composer.consume(LocalLayoutDirection)
                val headerViewConfiguration = composer.consume(LocalViewConfiguration)
                val headerContent = materializerOf(modifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                com.bumptech.glide.e_2.e0(composer, headerPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composer, headerDensity, setDensity)
                com.bumptech.glide.e_2.e0(composer, headerDirection, setLayoutDirection)
                com.bumptech.glide.e_2.e0(composer, headerViewConfiguration, setViewConfiguration)
                composer.enableReusing()
                headerContent.invoke(SkippableUpdater(composer), composer, defaultChanged)
                composer.startReplaceableGroup(2058660585)
                // The image is clickable with number 2, apart from the id row (3), the icon (4)
                // and the area row (5), so each element gives NavClickLambda its own number.
                UiKit.image(
                    PainterKit.painterResource(R.drawable.ic_mixed_aged_cow, composer), "",
                    SharedKit.clickable(UiKit.paddingSides(modifier, gap, 0f, 0f, 0f, 14), NavClickLambda(navController, 2)),
                    null, null, 0f, null, composer, 56, 120
                )

                // The details column beside the image holds the id row and the area row, and
                // reuses the outer card's arrangement and alignment.
                composer.startReplaceableGroup(-483455358)
                val detailsPolicy = ColumnKit.measurePolicy(columnArrangement, columnAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val detailsDensity = composer.consume(LocalDensity)
                val detailsDirection = composer.consume(LocalLayoutDirection)
                val detailsViewConfiguration = composer.consume(LocalViewConfiguration)
                val detailsContent = materializerOf(modifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                com.bumptech.glide.e_2.e0(composer, detailsPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composer, detailsDensity, setDensity)
                com.bumptech.glide.e_2.e0(composer, detailsDirection, setLayoutDirection)
                com.bumptech.glide.e_2.e0(composer, detailsViewConfiguration, setViewConfiguration)
                composer.enableReusing()
                detailsContent.invoke(SkippableUpdater(composer), composer, defaultChanged)
                composer.startReplaceableGroup(2058660585)

                // Id row: id type on the left, id value and navigation icon on the right
                val idRowModifier = com.bumptech.glide.d_2.t(
                    UiKit.paddingSides(SizeKit.fillMaxWidth(SharedKit.clickable(modifier, NavClickLambda(navController, 3))), 0f, gap, 0f, 0f, 13),
                    ResourceKit.colorResource(R.color.grey_theme, composer)
                )
                // Space-between puts the id type text at the row's start and the nested id-value
                // row at its end; the click action comes before fillMaxWidth in the chain, so the
                // whole full-width row takes the tap.
                val spacedArrangement = Arrangements.spaceBetween
                composer.startReplaceableGroup(693286680)
                // The children of the id row and the area row are centred vertically, so labels
                // and values drawn in different styles share one middle line.
                val centerAlignment = Alignments.centerVertically
                val idRowPolicy = RowKit.measurePolicy(spacedArrangement, centerAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val idRowDensity = composer.consume(LocalDensity)
                val idRowDirection = composer.consume(LocalLayoutDirection)
                val idRowViewConfiguration = composer.consume(LocalViewConfiguration)
                val idRowContent = materializerOf(idRowModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                com.bumptech.glide.e_2.e0(composer, idRowPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composer, idRowDensity, setDensity)
                com.bumptech.glide.e_2.e0(composer, idRowDirection, setLayoutDirection)
                com.bumptech.glide.e_2.e0(composer, idRowViewConfiguration, setViewConfiguration)
                composer.enableReusing()
                idRowContent.invoke(SkippableUpdater(composer), composer, defaultChanged)
                composer.startReplaceableGroup(2058660585)
                // Falls back to an empty text when the entry or its id type is null, so the row
                // still lays out.
                val idType = entry?.idType?.value ?: ""
                val idTypeModifier = ModifierSemantics.semantics(UiKit.paddingSides(modifier, gap, 0f, 0f, 0f, 14), false, IdTypeTextSemantics)
                // Labels use the faint grey colour and the theme's labelStyle, values the darker
                // grey and valueStyle; the typography is read from the composition for each text.
                val fadedColor = ResourceKit.colorResource(R.color.grey_dark_faint_text, composer)
                val localTypography = TypographyKit.localTypography
                TextKit.text(
                    idType,
                    idTypeModifier,
                    fadedColor,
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
                    composer.consume(localTypography).labelStyle,
                    composer,
                    0,
                    0,
                    65528
                )

                // This nested row uses start arrangement, which keeps the id value text and the
                // navigation icon together, so the outer space-between row pushes both to the end
                // as one block.
                composer.startReplaceableGroup(693286680)
                val idValuePolicy = RowKit.measurePolicy(rowArrangement, centerAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val idValueDensity = composer.consume(LocalDensity)
                val idValueDirection = composer.consume(LocalLayoutDirection)
                val idValueViewConfiguration = composer.consume(LocalViewConfiguration)
                val idValueContent = materializerOf(modifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                com.bumptech.glide.e_2.e0(composer, idValuePolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composer, idValueDensity, setDensity)
                com.bumptech.glide.e_2.e0(composer, idValueDirection, setLayoutDirection)
                com.bumptech.glide.e_2.e0(composer, idValueViewConfiguration, setViewConfiguration)
                composer.enableReusing()
                idValueContent.invoke(SkippableUpdater(composer), composer, defaultChanged)
                composer.startReplaceableGroup(2058660585)
                // Reads the text of the id value's current value; a null entry, state or value
                // gives an empty string.
                val idValue = entry?.idValue?.value?.text ?: ""
                TextKit.text(
                    idValue,
                    ModifierSemantics.semantics(UiKit.paddingSides(modifier, 0f, 0f, gap, 0f, 11), false, IdValueTextSemantics),
                    ResourceKit.colorResource(R.color.grey_dark_text, composer),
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
                    composer.consume(localTypography).valueStyle,
                    composer,
                    0,
                    0,
                    65528
                )
                val navigationIcon = VectorKit.navigationIcon()
                val iconTint = ResourceKit.colorResource(R.color.grey_dark_text, composer)
                // The icon carries number 4 while the row around it carries 3, so the icon is its
                // own click target inside the clickable row.
                IconKit.icon(navigationIcon, "navigation icon", SharedKit.clickable(modifier, NavClickLambda(navController, 4)), iconTint, composer, 48, 0)
                // Together with the four explicit closes after it, this unwinds the id-value row
                // and then the id row, innermost first, and leaves the details column open for the
                // area row.
                GroupKit.endGroups(composer, false, true, false, false)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Affected area row
                val areaRowModifier = com.bumptech.glide.d_2.t(
                    UiKit.paddingSides(SizeKit.fillMaxWidth(SharedKit.clickable(modifier, NavClickLambda(navController, 5))), 0f, 0f, gap, 0f, 11),
                    ResourceKit.colorResource(R.color.grey_theme, composer)
                )
                // The area row is also full width and clickable (number 5) with space-between, so
                // its label sits at the start and the area names at the end.
                composer.startReplaceableGroup(693286680)
                val areaRowPolicy = RowKit.measurePolicy(spacedArrangement, centerAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val areaRowDensity = composer.consume(LocalDensity)
                val areaRowDirection = composer.consume(LocalLayoutDirection)
                val areaRowViewConfiguration = composer.consume(LocalViewConfiguration)
                val areaRowContent = materializerOf(areaRowModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                com.bumptech.glide.e_2.e0(composer, areaRowPolicy, setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composer, areaRowDensity, setDensity)
                com.bumptech.glide.e_2.e0(composer, areaRowDirection, setLayoutDirection)
                com.bumptech.glide.e_2.e0(composer, areaRowViewConfiguration, setViewConfiguration)
                composer.enableReusing()
                areaRowContent.invoke(SkippableUpdater(composer), composer, defaultChanged)
                composer.startReplaceableGroup(2058660585)
                TextKit.text(
                    "Area Affected",
                    ModifierSemantics.semantics(UiKit.paddingSides(modifier, gap, 0f, 0f, gap, 6), false, AreaAffectedLabelSemantics),
                    ResourceKit.colorResource(R.color.grey_dark_faint_text, composer),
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
                    composer.consume(localTypography).labelStyle,
                    composer,
                    6,
                    0,
                    65528
                )
                // A null list shows an empty value; the chosen areas (indexes into legPositions) show by name.
                val areas = entry?.affectedAreas?.value
                // Example: areas [0, 2] map to [legPositions[0], legPositions[2]], and
                // ListFormatKit turns that list into the shown text; a null entry or list gives
                // "".
                val areaText = if (areas != null) {
                    ListFormatKit.formatList(areas.map { legPositions[it] })
                } else {
                    ""
                }
                TextKit.text(
                    areaText,
                    ModifierSemantics.semantics(UiKit.paddingSides(modifier, 0f, 0f, 24f, 0f, 11), false, AreaAffectedValueSemantics),
                    ResourceKit.colorResource(R.color.grey_dark_text, composer),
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
                    composer.consume(localTypography).valueStyle,
                    composer,
                    0,
                    0,
                    65528
                )
                // Closes the area row; the divider comes after it, and the last three closes then
                // unwind the details column, the header row and the outer card column, in that
                // order.
                GroupKit.endGroups(composer, false, true, false, false)
                // The divider's place in the tree depends on this call sitting between the area
                // row's close and the next close.
                DividerKit.divider(null, ResourceKit.colorResource(R.color.cancel_grey, composer), 0f, 0f, composer, 0, 13)
                GroupKit.endGroups(composer, false, true, false, false)
                GroupKit.endGroups(composer, false, true, false, false)
                GroupKit.endGroups(composer, false, true, false, false)
            }

            else -> {
                // Same skip check as the other branches, done before the captures are cast.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val gap = 12f
                val buttonModifier = UiKit.padding(modifier, gap, 36f, gap, 32f)
                // The first capture must be a no-argument callback and the second the view model;
                // other types throw on the cast.
                val onNext = firstCapture as () -> Unit
                val viewModel = secondCapture as SickAnimalViewModel
                // "Next" is enabled once an id is entered and a condition is chosen ("Other" needs a description)
                val enabled: Boolean
                // Examples: no selected animal gives false; id text "" gives false; id "123" with
                // condition "Mastitis" gives true; id "123", condition "Other" and a blank
                // description gives false; the same with description "limp" gives true.
                if (viewModel.selectedAnimal.value != null) {
                    val selected = viewModel.selectedAnimal.value
                    val idText = selected?.idValue?.value?.text
                    // Only an empty id blocks the button: an id made of spaces has a length above
                    // zero and counts as entered, whereas the condition is tested with isBlank.
                    val hasIdValue = idText != null && idText.length > 0
                    if (hasIdValue) {
                        val condition = viewModel.selectedCondition
                        // The "Other" match is exact and case-sensitive, so "other" never requires
                        // a description; a condition made only of spaces counts as not chosen.
                        enabled = !condition.value.isBlank() &&
                            !(condition.value == "Other" && viewModel.otherCondition.value.text.isBlank())
                    } else {
                        enabled = false
                    }
                } else {
                    enabled = false
                }
                // The label, the callback and the computed flag go to one call; enabled is worked
                // out again on every render from the view model's current values.
                kotlinx.coroutines.c0_2.m(buttonModifier, "Next", onNext, enabled, 0L, 0L, 0L, null, false, composer, 48, 496)
            }
        }
    }
}
