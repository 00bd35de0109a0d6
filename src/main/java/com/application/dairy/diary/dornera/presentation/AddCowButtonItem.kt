/*
 * Renders one lazy-list item that holds a single button, chosen by variant. Variants 0 and 2 build
 * a column layout node around an "Add Cow +" or "Add Another Cow +" button. Variant 1 emits the
 * "Add Cow +" button with no column. Any other variant draws a "Remove Drug" button. Each click is
 * a TreatmentClickAction built from handler and viewModel with its own code (2, 3, 4 or 7), so
 * what a click does depends on that code and not on this class. invoke only forwards to
 * renderItem.
 */
package com.application.dairy.diary.dornera.presentation

import com.fonterra.dairydiary.beta1.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import foundation.Arrangements
import columns.ColumnPolicies
import adapters.HashCodeUtils
import kotlin.jvm.internal.Lambda
import padding.Paddings
import node.NodeUpdaters
import app.prefs.PreferencesSerializer
import androidx.compose.ui.semantics.semantics
import app.dornera.ui.DorneRaViewModel
import app.util.AppContextProvider
import app.widget.ContextWidget
import com.application.dairy.diary.dornera.presentation.AddCowNavigationSemantics as AddCowSemantics
import com.application.dairy.diary.dornera.presentation.AddCowNavigationSemantics2 as AddCowListSemantics
import com.application.dairy.diary.dornera.presentation.AddCowLinkSemantics2 as AddAnotherCowSemantics

/**
 * handler and viewModel are not used here directly. They are only handed to each
 * TreatmentClickAction.
 */
class AddCowButtonItem(
    val variant: Int,
    val handler: ContextWidget,
    val viewModel: DorneRaViewModel,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The LazyItemScope argument is not used. changedFlags carries the caller's change bits and
     * only feeds the skip check at the top of each branch.
     */
    fun renderItem(item: LazyItemScope, composer: Composer, changedFlags: Int) {
        val startAlignment = PreferencesSerializer.START
        val integer = 0
        val baseModifier = Modifier
        when (variant) {
            0 -> {
                // Skips only when the masked bits equal exactly 0x10 and the composer is skipping.
                // For example, 0x12 masks to 0x10 and can skip, while 0x11 masks to 0x11 and
                // always renders.
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // column layout node that holds the button
                composer.startReplaceableGroup(-483455358)
                // Uses a column measure policy with children stacked from the top and aligned to
                // the start edge.
                val d0 = ColumnPolicies.measurePolicy(Arrangements.top, startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                // Reads three composition locals here. The setter calls below write them into the
                // node as density, layout direction and view configuration, in that order.
                val compositionLocalKey = composer.consume(androidx.compose.ui.platform.c1_2.e)
                val compositionLocalKey2 = composer.consume(androidx.compose.ui.platform.c1_2.k)
                val compositionLocalKey3 = composer.consume(androidx.compose.ui.platform.c1_2.p)
                val b2 = NodeUpdaters.factory
                // b1 is derived from the bare Modifier and handed to completeLayoutNode, not
                // applied to the button.
                val b1 = androidx.compose.ui.layout.a_2.k(baseModifier)
                // If the composer's applier fails the Applier check, com.bumptech.glide.e_2.P() is
                // called before the node is started.
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.e_2.P()
                }
                composer.startReusableNode()
                // Creates the node only while inserting for the first time. On recomposition the
                // existing node is reused through useNode, so the node keeps its identity.
                if (composer.inserting) {
                    composer.createNode(b2)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                // Pushes values into the node: first the measure policy, then density and layout
                // direction. View configuration follows inside completeLayoutNode.
                com.bumptech.glide.e_2.e0(composer, d0, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composer, compositionLocalKey, NodeUpdaters.setDensity)
                com.bumptech.glide.e_2.e0(composer, compositionLocalKey2, NodeUpdaters.setLayoutDirection)
                HashCodeUtils.completeLayoutNode(composer, compositionLocalKey3, NodeUpdaters.setViewConfiguration, composer, b1, composer, integer, 2058660585)
                // Adds 12 dp padding on every side. The semantics come from AddCowSemantics and do
                // not merge descendants.
                val buttonModifier = Paddings.paddingAll(baseModifier, 12.0f).semantics(false, AddCowSemantics)
                // Draws a blue background with white text. Both colours are read as resources
                // through the current composer.
                val primaryColor = AppContextProvider.colorResource(R.color.blue_primary, composer)
                val textColor = AppContextProvider.colorResource(R.color.white, composer)
                // The click handler is TreatmentClickAction code 2. The four 0L colour slots and
                // the flag words 48, 6 and 968 are the same in variants 0 to 2.
                kotlinx.coroutines.c0_2.l(
                    buttonModifier,
                    "Add Cow +",
                    TreatmentClickAction(2, handler, viewModel),
                    false,
                    textColor,
                    primaryColor,
                    0L,
                    0L,
                    0L,
                    0L,
                    true,
                    composer,
                    48,
                    6,
                    968,
                )
                // Pairs with the groups and the reusable node started above, so the button ends up
                // as the only child of the column.
                HashCodeUtils.endLayoutNode(composer, false, true, false, false)
            }

            // Draws the same button as variant 0 but emits no column node, so no matching end call
            // is needed. It uses AddCowListSemantics and click code 3.
            1 -> {
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val buttonModifier = Paddings.paddingAll(baseModifier, 12.0f).semantics(false, AddCowListSemantics)
                val primaryColor = AppContextProvider.colorResource(R.color.blue_primary, composer)
                val textColor = AppContextProvider.colorResource(R.color.white, composer)
                kotlinx.coroutines.c0_2.l(
                    buttonModifier,
                    "Add Cow +",
                    TreatmentClickAction(3, handler, viewModel),
                    false,
                    textColor,
                    primaryColor,
                    0L,
                    0L,
                    0L,
                    0L,
                    true,
                    composer,
                    48,
                    6,
                    968,
                )
            }

            // Builds the same column node as variant 0, with the label "Add Another Cow +",
            // AddAnotherCowSemantics and click code 4.
            2 -> {
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // column layout node that holds the button
                composer.startReplaceableGroup(-483455358)
                val aAxis = ColumnPolicies.measurePolicy(Arrangements.top, startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositionLocalKey4 = composer.consume(androidx.compose.ui.platform.c1_2.e)
                val compositionLocalKey5 = composer.consume(androidx.compose.ui.platform.c1_2.k)
                val compositionLocalKey6 = composer.consume(androidx.compose.ui.platform.c1_2.p)
                val b3 = NodeUpdaters.factory
                val b4 = androidx.compose.ui.layout.a_2.k(baseModifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.e_2.P()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b3)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                com.bumptech.glide.e_2.e0(composer, aAxis, NodeUpdaters.setMeasurePolicy)
                com.bumptech.glide.e_2.e0(composer, compositionLocalKey4, NodeUpdaters.setDensity)
                com.bumptech.glide.e_2.e0(composer, compositionLocalKey5, NodeUpdaters.setLayoutDirection)
                HashCodeUtils.completeLayoutNode(composer, compositionLocalKey6, NodeUpdaters.setViewConfiguration, composer, b4, composer, integer, 2058660585)
                val buttonModifier = Paddings.paddingAll(baseModifier, 12.0f).semantics(false, AddAnotherCowSemantics)
                val primaryColor = AppContextProvider.colorResource(R.color.blue_primary, composer)
                val textColor = AppContextProvider.colorResource(R.color.white, composer)
                kotlinx.coroutines.c0_2.l(
                    buttonModifier,
                    "Add Another Cow +",
                    TreatmentClickAction(4, handler, viewModel),
                    false,
                    textColor,
                    primaryColor,
                    0L,
                    0L,
                    0L,
                    0L,
                    true,
                    composer,
                    48,
                    6,
                    968,
                )
                HashCodeUtils.endLayoutNode(composer, false, true, false, false)
            }

            else -> {
                // Any variant other than 0 to 2 lands here, including negative values.
                if ((changedFlags and 0x51) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Uses asymmetric padding with 24 and 16 dp values instead of the 12 dp padding on
                // all sides used above. No semantics are attached.
                val textModifier = Paddings.padding(baseModifier, 0.0f, 24.0f, 0.0f, 16.0f, 5)
                // Border and background colours both come from the same remove_border resource, so
                // the outline matches the fill. The text is white.
                val borderColor = AppContextProvider.colorResource(R.color.remove_border, composer)
                val backgroundColor = AppContextProvider.colorResource(R.color.remove_border, composer)
                val textColor = AppContextProvider.colorResource(R.color.white, composer)
                // Click code 7 removes through TreatmentClickAction. This branch passes false
                // before the composer, where the Add Cow buttons pass true, and uses different
                // flag words: 54, 0 and 1928.
                kotlinx.coroutines.c0_2.l(
                    textModifier,
                    "Remove Drug",
                    TreatmentClickAction(7, handler, viewModel),
                    false,
                    textColor,
                    borderColor,
                    backgroundColor,
                    0L,
                    0L,
                    0L,
                    false,
                    composer,
                    54,
                    0,
                    1928,
                )
            }
        }
    }

    /**
     * Forwards to renderItem without changing the arguments.
     */
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        renderItem(p1, p2, p3)
    }
}
