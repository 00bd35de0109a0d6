/*
 * Builds the Compose content for the login prompts, choosing what to emit by kind each time it is
 * invoked as a composable lambda. Kinds 0 and 3 each emit a prompt column: a title row with a
 * close icon, a message, a Get the app button and a text button. Kinds 1 and 4 wrap those columns
 * in a sized, rounded card by creating a new LoginPromptContent of kind 0 or 3. Kind 6 emits a row
 * of Close and Settings buttons. Kinds 2, 5 and any other kind hand onDismiss and context to
 * ViewHelper, CoopInstallPrompt or SettingsPrompt. Layout nodes are emitted directly on the
 * ComposerImpl, so each group opened in a branch is closed in that same branch.
 */
package com.application.dairy.diary.login.presentation

import alignment.Alignments
import android.content.Context
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import app.helpers.AppHelpers
import com.application.dairy.diary.settings.SettingsActionLambda
import com.fonterra.dairydiary.beta1.R
import coop.CoopInstallPrompt
import androidx.compose.ui.text.font.FontWeight
import app.diary.tabs.DiaryTextLocalStyle
import kotlin.jvm.internal.Lambda
import lambdas.DismissAction
import foundation.Arrangements
import layout.ColumnPolicies
import layout.LayoutWeight
import layout.RowPolicies
import layout.RowScopeImpl
import layout.RowScopeWeight
import layout.Sizes
import androidx.compose.material.Icon as DiaryIcon
import androidx.compose.material.Text as DiaryText
import material.TypographyLocal
import androidx.compose.ui.semantics.semantics
import onfarm.ViewHelper
import outline.Outlines
import padding.Paddings
import remember.EmptyMarker
import androidx.compose.runtime.Composer
import k0.ComposerImpl
import androidx.compose.runtime.Applier as NodeApplier
import settingsprompt.SettingsPrompt
import shapes.CornerShapes
import text.StringResources
import textalign.TextAlignment
import defaults.ComposeModifier
import uinode.UiNodeFactories
import app.treatment.ui.AppUtils
import widgets.MaterialWidgets

/**
 * onDismiss and context reach every click action and delegate built here. variant is read only by
 * the delegating branches, and it is copied into the nested content that the card branches create.
 */
class LoginPromptContent(val onDismiss: () -> Unit, val variant: Int, val context: Context,
    val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes context before variant; both orders build the same object.
     */
    constructor(onDismiss: () -> Unit, context: Context, variant: Int, kind: Int) :
        this(onDismiss, variant, context, kind)

    /**
     * Kinds 0, 1, 3, 4 and 6 skip their whole body when the change flags in p2 report no change
     * and the composer is skipping. The delegating branches do not read p2.
     */
    fun Content(p1: Composer, p2: Int) {

        // kind is fixed at construction, so one instance always renders the same branch; the card
        // branches create a second instance for their body.
        when (kind) {
            0 -> {
                // Column with the title row, message, store button and text button
                if ((p2 and 0x0000000b) == 0x00000002 && (p1 as ComposerImpl).skipping()) {
                    // Skipping keeps the previously emitted column instead of rebuilding it.
                    p1.skipToGroupEnd()
                } else {
                    // 8 is shared by the column padding, the message padding and the text button
                    // padding, so changing it moves all three together.
                    val value2 = 8f
                    val columnModifier = Paddings.paddingSymmetric(ComposeModifier.Companion, 0f, value2, 1)
                    val p2_1 = p1 as ComposerImpl
                    // The groups opened here stay open while the column's children are emitted and
                    // are closed by the endLayout call at the end of this branch.
                    p2_1.startReplaceGroup(-483455358)
                    // The column measure policy is built from the shared column arrangement and
                    // horizontal alignment before the node exists, because the setters below need
                    // it.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.column, Alignments.horizontal, p2_1)
                    p2_1.startReplaceGroup(-1323940314)
                    // Density, layout direction and view configuration are read from composition
                    // locals and then written into the new node by the setters that follow.
                    val density = p2_1.consume(LocalDensity)
                    val layoutDirection = p2_1.consume(LocalLayoutDirection)
                    val viewConfiguration = p2_1.consume(LocalViewConfiguration)
                    val factory = UiNodeFactories.constructor
                    val columnContent = materializerOf(columnModifier)
                    // hasApplier is computed once and reused for the row node, since both nodes go
                    // through the same composer.
                    val hasApplier = p2_1.applier is NodeApplier<*>
                    if (!hasApplier) {
                        com.bumptech.glide.e_2.P()
                    }
                    // On first composition a node is created from the factory; on recomposition
                    // the existing node is reused. reusing is cleared before its properties are
                    // set.
                    p2_1.startReusableNode()
                    if (p2_1.inserting) {
                        p2_1.createNode(factory)
                    } else {
                        p2_1.useNode()
                    }
                    p2_1.reusing = false
                    val setMeasurePolicy = UiNodeFactories.setMeasurePolicy
                    com.bumptech.glide.e_2.e0(p2_1, columnPolicy, setMeasurePolicy)
                    val setDensity = UiNodeFactories.setDensity
                    com.bumptech.glide.e_2.e0(p2_1, density, setDensity)
                    val setLayoutDirection = UiNodeFactories.setLayoutDirection
                    com.bumptech.glide.e_2.e0(p2_1, layoutDirection, setLayoutDirection)
                    val setViewConfiguration = UiNodeFactories.setViewConfiguration
                    Outlines.materializeInGroup(p2_1, viewConfiguration, setViewConfiguration, p2_1, columnContent, p2_1, 0, 2058660585)

                    // Title row
                    val rowModifier = Sizes.fillMaxWidth(ComposeModifier.Companion, 1.0f)
                    // The title row is a second layout node built the same way and nested inside
                    // the column.
                    val rowPolicy = Outlines.rowPolicyInGroup(p2_1, 693286680, Arrangements.headerRow, Alignments.vertical, p2_1, -1323940314)
                    val rowDensity = p2_1.consume(LocalDensity)
                    val rowLayoutDirection = p2_1.consume(LocalLayoutDirection)
                    val rowViewConfiguration = p2_1.consume(LocalViewConfiguration)
                    val rowContent = materializerOf(rowModifier)
                    if (!hasApplier) {
                        com.bumptech.glide.e_2.P()
                    }
                    p2_1.startReusableNode()
                    if (p2_1.inserting) {
                        p2_1.createNode(factory)
                    } else {
                        p2_1.useNode()
                    }
                    p2_1.reusing = false
                    Outlines.setNodeAndMaterialize(p2_1, rowPolicy, setMeasurePolicy, p2_1, rowDensity, setDensity, p2_1,
                        rowLayoutDirection, setLayoutDirection, p2_1, rowViewConfiguration, setViewConfiguration, p2_1,
                        rowContent, p2_1, 0, 2058660585)
                    if (!(1.0f > 0.0f)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }

                    // Through a weight of 1, the title takes the row space left after the icon; it
                    // is both clickable and given its own semantics.
                    val modifier1 = AppUtils.clickableSimple(
                        Paddings.paddingSymmetric(
                            Sizes.fillMaxWidth(LayoutWeight(1.0f, false), 1.0f),
                            0f,
                            0f,
                            3
                        ).semantics(false, OnFarmTitleSemantics),
                        OnFarmTitleClick
                    )
                    val titleColor = AppHelpers.color(R.color.blue_primary, p2_1)
                    // The title uses titleStyle from the current typography, with FontWeight.Bold
                    // passed alongside it.
                    val titleStyle = p2_1.consume(TypographyLocal.local).titleStyle
                    // The title is a fixed string rather than a string resource.
                    DiaryText.text(
                        "DON'T FORGET",
                        modifier1,
                        titleColor,
                        0L, null, FontWeight.Bold, null, 0L, null, TextAlignment(3), 0L, 0, false,
                        0, 0, null, titleStyle,
                        p2_1,
                        196614, 0, 64984
                    )

                    // The close icon comes from DiaryTextLocalStyle and takes the same
                    // blue_primary color as the title.
                    val icon1 = DiaryTextLocalStyle.icon
                    val color = AppHelpers.color(
                        R.color.blue_primary,
                        p2_1
                    )
                    // 12 pads the close icon, offsets the message and surrounds the Get the app
                    // button.
                    val spacing = 12f
                    val modifier2 = Paddings.paddingSides(
                        ComposeModifier.Companion,
                        0f,
                        0f,
                        spacing,
                        0f,
                        11
                    )

                    // The close handler is remembered so the icon keeps the same lambda object
                    // across recompositions. A new OnFarm is stored only when onDismiss is a
                    // different object from last time or nothing has been remembered yet;
                    // otherwise the stored one is returned.
                    p2_1.startReplaceGroup(1157296644)
                    val xChanged = p2_1.changed(onDismiss)
                    val rememberedValue: Any? = p2_1.rememberedValue()
                    val value: Any?
                    if (xChanged || rememberedValue == EmptyMarker.value) {
                        // OnFarm is built with 0 here and with 1 for the text button, so the two
                        // handlers differ only in that number.
                        val icon2 = OnFarm(onDismiss, 0)
                        value = icon2
                        p2_1.updateRememberedValue(icon2)
                    } else {
                        value = rememberedValue
                    }
                    p2_1.endReplaceGroup(false)

                    // The icon has an empty content description and is made clickable with the
                    // remembered handler.
                    DiaryIcon.icon(
                        icon1,
                        "",
                        AppUtils.clickableSimple(modifier2, value as () -> Unit),
                        color,
                        p2_1,
                        48,
                        0
                    )
                    // Closing the title row here makes the message and buttons that follow
                    // children of the column rather than of the row.
                    Outlines.endLayout(p2_1, false, true, false, false)

                    // The message fills the width and reuses the 12 and 8 spacings.
                    val modifier5 = Paddings.paddingSymmetric(
                        Sizes.fillWidth(
                            Paddings.paddingSides(ComposeModifier.Companion, 0f, spacing, 0f, 0f, 13)
                        ),
                        value2,
                        0f,
                        2
                    )
                    // The message is a fixed string colored grey_dark_text.
                    DiaryText.text(
                        "Come back here when you've installed the On Farm app and we'll automatically log you in.",
                        modifier5,
                        AppHelpers.color(R.color.grey_dark_text, p2_1),
                        0L, null, FontWeight.Normal, null, 0L, null, TextAlignment(3), 0L,
                        0, false, 0, 0, null, null,
                        p2_1,
                        196662, 0, 130520
                    )

                    // GetAppAction gets onDismiss, context and index 0; the other prompt passes 1.
                    kotlinx.coroutines.c0_2.m(
                        Paddings.paddingAll(ComposeModifier.Companion, spacing),
                        "Get the app",
                        GetAppAction(onDismiss, context, 0),
                        true, 0L, 0L, 0L, null, false,
                        p2_1,
                        3126, 496
                    )

                    // The text button handler is remembered the same way as the close icon's,
                    // keyed on onDismiss.
                    p2_1.startReplaceGroup(1157296644)
                    val changed = p2_1.changed(onDismiss)
                    val rememberedValue3: Any? = p2_1.rememberedValue()
                    val value3: Any?
                    if (changed || rememberedValue3 == EmptyMarker.value) {
                        val icon5 = OnFarm(onDismiss, 1)
                        value3 = icon5
                        p2_1.updateRememberedValue(icon5)
                    } else {
                        value3 = rememberedValue3
                    }
                    p2_1.endReplaceGroup(false)

                    // OnFarmTextButtonContent is the composable passed in as the button's content.
                    MaterialWidgets.textButton(
                        value3 as () -> Unit,
                        Paddings.paddingSymmetric(
                            ComposeModifier.Companion,
                            value2,
                            0f,
                            2
                        ),
                        false,
                        null,
                        OnFarmTextButtonContent,
                        p2_1,
                        805306416,
                        508
                    )
                    // Closes the column opened at the start of this branch.
                    Outlines.endLayout(p2_1, false, true, false, false)
                }
            }

            1 -> {
                if ((p2 and 0x0000000b) == 0x00000002 && (p1 as ComposerImpl).skipping()) {
                    p1.skipToGroupEnd()
                    return
                }

                // The card is 274 wide and 250 tall, and 16 serves as both its outer padding and
                // its corner radius.
                val size = Sizes.width(Sizes.height(ComposeModifier.Companion, 250f), 274f)
                val cardPadding = 16f
                val modifier = Paddings.paddingAll(size, cardPadding)
                val shape = CornerShapes.rounded(cardPadding)
                // The content color is vector_tint_color, and the card background is
                // get_app_background.
                val contentColor = AppHelpers.color(R.color.vector_tint_color, p1)
                // The card body is a new LoginPromptContent of kind 0, passed through d_2.y with
                // its own key. The column is therefore composed as a separate lambda with the same
                // onDismiss, variant and context.
                MaterialWidgets.card(
                    modifier,
                    shape,
                    AppHelpers.color(R.color.get_app_background, p1),
                    contentColor,
                    0f,
                    com.bumptech.glide.d_2.y(p1, 1157523454, LoginPromptContent(onDismiss, variant, context, 0)),
                    p1,
                    1572870,
                    48
                )
            }

            2 -> {
                // variant gets its lowest bit set before going through l0, so 4 becomes 5 and 5
                // stays 5.
                ViewHelper.content(
                    onDismiss,
                    context,
                    p1,
                    com.bumptech.glide.e_2.l0(variant or 1)
                )
            }

            // Same layout, sizes and colors as kind 0. It uses the other prompt's title handlers
            // and message, OnFarm indexes 2 and 3, and GetAppAction index 1.
            3 -> {
                // Column with the title row, message, store button and text button
                if ((p2 and 0x0000000b) == 0x00000002 && (p1 as ComposerImpl).skipping()) {
                    p1.skipToGroupEnd()
                    return
                }

                val value2 = 8f
                val columnModifier = Paddings.paddingSymmetric(ComposeModifier.Companion, 0f, value2, 1)
                val p2_1 = p1 as ComposerImpl
                p2_1.startReplaceGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.column, Alignments.horizontal, p2_1)
                p2_1.startReplaceGroup(-1323940314)
                val density = p2_1.consume(LocalDensity)
                val layoutDirection = p2_1.consume(LocalLayoutDirection)
                val viewConfiguration = p2_1.consume(LocalViewConfiguration)
                val factory = UiNodeFactories.constructor
                val columnContent = materializerOf(columnModifier)
                val hasApplier = p2_1.applier is NodeApplier<*>
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                }
                p2_1.startReusableNode()
                if (p2_1.inserting) {
                    p2_1.createNode(factory)
                } else {
                    p2_1.useNode()
                }
                p2_1.reusing = false
                val setMeasurePolicy = UiNodeFactories.setMeasurePolicy
                com.bumptech.glide.e_2.e0(p2_1, columnPolicy, setMeasurePolicy)
                val setDensity = UiNodeFactories.setDensity
                com.bumptech.glide.e_2.e0(p2_1, density, setDensity)
                val setLayoutDirection = UiNodeFactories.setLayoutDirection
                com.bumptech.glide.e_2.e0(p2_1, layoutDirection, setLayoutDirection)
                val setViewConfiguration = UiNodeFactories.setViewConfiguration
                Outlines.materializeInGroup(p2_1, viewConfiguration, setViewConfiguration, p2_1, columnContent, p2_1, 0, 2058660585)

                // Title row
                val rowModifier = Sizes.fillMaxWidth(ComposeModifier.Companion, 1.0f)
                val rowPolicy = Outlines.rowPolicyInGroup(p2_1, 693286680, Arrangements.headerRow, Alignments.vertical, p2_1, -1323940314)
                val rowDensity = p2_1.consume(LocalDensity)
                val rowLayoutDirection = p2_1.consume(LocalLayoutDirection)
                val rowViewConfiguration = p2_1.consume(LocalViewConfiguration)
                val rowContent = materializerOf(rowModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                }
                p2_1.startReusableNode()
                if (p2_1.inserting) {
                    p2_1.createNode(factory)
                } else {
                    p2_1.useNode()
                }
                p2_1.reusing = false
                Outlines.setNodeAndMaterialize(p2_1, rowPolicy, setMeasurePolicy, p2_1, rowDensity, setDensity, p2_1,
                    rowLayoutDirection, setLayoutDirection, p2_1, rowViewConfiguration, setViewConfiguration, p2_1,
                    rowContent, p2_1, 0, 2058660585)
                if (!(1.0f > 0.0f)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }

                // The title uses CoopTitleSemantics and CoopTitleClick in place of the first
                // prompt's title handlers.
                val modifier1 = AppUtils.clickableSimple(
                    Paddings.paddingSymmetric(
                        Sizes.fillMaxWidth(LayoutWeight(1.0f, false), 1.0f),
                        0f,
                        0f,
                        3
                    ).semantics(false, CoopTitleSemantics),
                    CoopTitleClick
                )
                val titleColor = AppHelpers.color(R.color.blue_primary, p2_1)
                val titleStyle = p2_1.consume(TypographyLocal.local).titleStyle
                DiaryText.text(
                    "DON'T FORGET",
                    modifier1,
                    titleColor,
                    0L, null, FontWeight.Bold, null, 0L, null, TextAlignment(3), 0L, 0, false,
                    0, 0, null, titleStyle,
                    p2_1,
                    196614, 0, 64984
                )

                val icon1 = DiaryTextLocalStyle.icon
                val color = AppHelpers.color(
                    R.color.blue_primary,
                    p2_1
                )
                val spacing = 12f
                val modifier2 = Paddings.paddingSides(
                    ComposeModifier.Companion,
                    0f,
                    0f,
                    spacing,
                    0f,
                    11
                )

                p2_1.startReplaceGroup(1157296644)
                val xChanged = p2_1.changed(onDismiss)
                val rememberedValue: Any? = p2_1.rememberedValue()
                val value: Any?
                if (xChanged || rememberedValue == EmptyMarker.value) {
                    // Indexes 2 and 3 here match 0 and 1 in the first prompt, so the OnFarm
                    // handlers of the two prompts stay distinct.
                    val icon2 = OnFarm(onDismiss, 2)
                    value = icon2
                    p2_1.updateRememberedValue(icon2)
                } else {
                    value = rememberedValue
                }
                p2_1.endReplaceGroup(false)
                DiaryIcon.icon(
                    icon1,
                    "",
                    AppUtils.clickableSimple(modifier2, value as () -> Unit),
                    color,
                    p2_1,
                    48,
                    0
                )
                Outlines.endLayout(p2_1, false, true, false, false)

                val modifier5 = Paddings.paddingSymmetric(
                    Sizes.fillWidth(
                        Paddings.paddingSides(ComposeModifier.Companion, 0f, spacing, 0f, 0f, 13)
                    ),
                    value2,
                    0f,
                    2
                )
                // Apart from the title handlers, this message text is the only content that
                // differs from the first prompt.
                DiaryText.text(
                    "Come back here when you've installed the My Co-op app and we'll automatically log you in.",
                    modifier5,
                    AppHelpers.color(R.color.grey_dark_text, p2_1),
                    0L, null, FontWeight.Normal, null, 0L, null, TextAlignment(3), 0L,
                    0, false, 0, 0, null, null,
                    p2_1,
                    196662, 0, 130520
                )

                // GetAppAction index 1 separates this prompt's action from the first prompt's
                // index 0.
                kotlinx.coroutines.c0_2.m(
                    Paddings.paddingAll(ComposeModifier.Companion, spacing),
                    "Get the app",
                    GetAppAction(onDismiss, context, 1),
                    true, 0L, 0L, 0L, null, false,
                    p2_1,
                    3126, 496
                )

                p2_1.startReplaceGroup(1157296644)
                val changed = p2_1.changed(onDismiss)
                val rememberedValue3: Any? = p2_1.rememberedValue()
                val value3: Any?
                if (changed || rememberedValue3 == EmptyMarker.value) {
                    val icon5 = OnFarm(onDismiss, 3)
                    value3 = icon5
                    p2_1.updateRememberedValue(icon5)
                } else {
                    value3 = rememberedValue3
                }
                p2_1.endReplaceGroup(false)

                MaterialWidgets.textButton(
                    value3 as () -> Unit,
                    Paddings.paddingSymmetric(
                        ComposeModifier.Companion,
                        value2,
                        0f,
                        2
                    ),
                    false,
                    null,
                    CoopTextButtonContent,
                    p2_1,
                    805306416,
                    508
                )
                Outlines.endLayout(p2_1, false, true, false, false)
            }

            // Same card as kind 1, but its body is the second prompt, kind 3.
            4 -> {
                if ((p2 and 0x0000000b) == 0x00000002 && (p1 as ComposerImpl).skipping()) {
                    p1.skipToGroupEnd()
                    return
                }

                val size = Sizes.width(Sizes.height(ComposeModifier.Companion, 250f), 274f)
                val cardPadding = 16f
                val modifier = Paddings.paddingAll(size, cardPadding)
                val shape = CornerShapes.rounded(cardPadding)
                val contentColor = AppHelpers.color(R.color.vector_tint_color, p1)
                MaterialWidgets.card(
                    modifier,
                    shape,
                    AppHelpers.color(R.color.get_app_background, p1),
                    contentColor,
                    0f,
                    com.bumptech.glide.d_2.y(p1, 1605178526, LoginPromptContent(onDismiss, variant, context, 3)),
                    p1,
                    1572870,
                    48
                )
            }

            5 -> {
                // Like kind 2, but delegates to CoopInstallPrompt with the same variant handling.
                CoopInstallPrompt.content(
                    onDismiss,
                    context,
                    p1,
                    com.bumptech.glide.e_2.l0(variant or 1)
                )
            }

            6 -> {
                // Row with the Close and Settings buttons
                if ((p2 and 0x0000000b) == 0x00000002 && (p1 as ComposerImpl).skipping()) {
                    p1.skipToGroupEnd()
                    return
                }

                // The row fills the width but wraps its height to the buttons.
                val modifier = Sizes.wrapHeight(Sizes.fillMaxWidth(ComposeModifier.Companion, 1.0f))
                val p2_1 = p1 as ComposerImpl
                p2_1.startReplaceGroup(693286680)
                // The row measure policy uses the button row arrangement, which differs from the
                // header row arrangement of the prompt title rows.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.buttonRow, Alignments.vertical, p2_1)
                p2_1.startReplaceGroup(-1323940314)
                val density = p2_1.consume(LocalDensity)
                val layoutDirection = p2_1.consume(LocalLayoutDirection)
                val viewConfiguration = p2_1.consume(LocalViewConfiguration)
                val factory = UiNodeFactories.constructor
                val rowContent = materializerOf(modifier)
                // Only one node is emitted here, so the applier type is checked inline rather than
                // stored.
                if (p2_1.applier !is NodeApplier<*>) {
                    com.bumptech.glide.e_2.P()
                }
                p2_1.startReusableNode()
                if (p2_1.inserting) {
                    p2_1.createNode(factory)
                } else {
                    p2_1.useNode()
                }
                p2_1.reusing = false
                com.bumptech.glide.e_2.e0(p2_1, rowPolicy, UiNodeFactories.setMeasurePolicy)
                com.bumptech.glide.e_2.e0(p2_1, density, UiNodeFactories.setDensity)
                com.bumptech.glide.e_2.e0(p2_1, layoutDirection, UiNodeFactories.setLayoutDirection)
                Outlines.materializeInGroup(p2_1, viewConfiguration, UiNodeFactories.setViewConfiguration, p2_1, rowContent, p2_1, 0, 2058660585)

                // Both buttons get weight 1 in the same row scope, so they split the row width
                // equally.
                val rowScope = RowScopeImpl.instance
                val buttonPadding = 12f
                val modifier7 = Sizes.fillWidth(
                    RowScopeWeight.weight(
                        rowScope,
                        Paddings.paddingSides(ComposeModifier.Companion, buttonPadding, 0f, buttonPadding, buttonPadding, 2),
                        1.0f
                    )
                )

                // Close uses blue_all and white_all; both are resolved before the remember group,
                // so they sit outside it.
                val color6 = AppHelpers.color(R.color.blue_all, p2_1)
                val closeTextColor = AppHelpers.color(R.color.white_all, p2_1)
                // The Close handler is remembered as a DismissAction built from onDismiss and 21
                // and is recreated only when onDismiss changes.
                p2_1.startReplaceGroup(1157296644)
                val xChanged = p2_1.changed(onDismiss)
                val rememberedValue: Any? = p2_1.rememberedValue()
                val value: Any?
                if (xChanged || rememberedValue == EmptyMarker.value) {
                    val icon2 = DismissAction(onDismiss, 21)
                    value = icon2
                    p2_1.updateRememberedValue(icon2)
                } else {
                    value = rememberedValue
                }
                p2_1.endReplaceGroup(false)

                kotlinx.coroutines.c0_2.m(
                    modifier7,
                    "Close",
                    value as () -> Unit,
                    true, color6, 0L,
                    closeTextColor,
                    null,
                    false,
                    p2_1,
                    3120,
                    416
                )

                // Settings gets the same weighted, padded modifier as Close, built again rather
                // than shared.
                val settings = Sizes.fillWidth(
                    RowScopeWeight.weight(
                        rowScope,
                        Paddings.paddingSides(ComposeModifier.Companion, buttonPadding, 0f, buttonPadding, buttonPadding, 2),
                        1.0f
                    )
                )
                // The Settings label comes from a string resource, unlike the hard-coded Close
                // label.
                val settingsStr = StringResources.string(R.string.settings, p2_1)
                val rippleConfig2 = AppHelpers.color(R.color.remove_border, p2_1)
                val labelBackColor = AppHelpers.color(R.color.white_all, p2_1)

                // SettingsActionLambda is created anew on each composition, unlike the remembered
                // Close handler.
                kotlinx.coroutines.c0_2.m(
                    settings,
                    settingsStr,
                    SettingsActionLambda(0, onDismiss, context),
                    true,
                    rippleConfig2,
                    0L,
                    labelBackColor,
                    null,
                    false,
                    p2_1,
                    3072,
                    416
                )
                // Closes the row, ending the groups opened for it.
                Outlines.endLayout(p2_1, false, true, false, false)
            }

            else -> {
                // Any kind above 6 or below 0 lands here and shows SettingsPrompt.
                SettingsPrompt.content(
                    onDismiss,
                    context,
                    p1,
                    com.bumptech.glide.e_2.l0(variant or 1)
                )
            }
        }
    }

    /**
     * Composable entry point; forwards the composer and flags to Content unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }
}
