/*
 * Stores up to six arguments and a changed bitmask for one of four composer-taking calls, and runs
 * the selected call when invoked with a composer and flags. Variants 0 and 1 and the fallback
 * branch only forward the casted slots to other functions. Variant 2 builds a column inline. The
 * column holds an optional title, then either a message or clickable link text, then a divider and
 * up to two action rows. The seven-argument constructor always chooses variant 2. The general
 * constructor takes the variant from its caller, who must supply slot values whose types fit the
 * casts in that branch.
 */
package adapters

import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.e2_2
import alignments.AlignmentDefaults
import clickabletext.ClickableTexts
import com.application.dairy.diary.montlynumber.presentation.TextRowContent
import com.fonterra.dairydiary.beta1.R
import dialog.DialogActionClick
import dialog.DialogActions
import drawer.DrawerScreen
import fonts.FontFamilies
import fonts.FontWeightValue
import foundation.Arrangements
import foundation.ColumnContext
import foundation.ColumnMeasure
import oq.f_2 as TripleArgFunction
import androidx.compose.ui.unit.Density
import helpers.Helpers
import kotlin.jvm.internal.Lambda
import links.LinkClickHandler
import androidx.compose.material.Text as DiaryText
import menu.MenuModel
import androidx.navigation.NavHostController as Navigator
import node.NodeOps
import resources.ColorResources
import androidx.compose.runtime.ComposerImpl as ComposerCore
import style.TextAlignment
import summary.SummaryScreen
import text.StyledText
import text.TextStyling
import transition.AnimatedTransition
import androidx.compose.ui.Modifier
import app.sync4.DiaryViewModel
import widgets.DiaryWidgets

class ComposableContent : Lambda<Any?>, oq.e_2 {
    /**
     * 0 goes to kotlinx.coroutines.c0_2.i, 1 to SummaryScreen.content, 2 to the inline column, and
     * any other value to DrawerScreen.content.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val changed: Int

    /**
     * No type checks happen here. A slot of the wrong type for the chosen variant fails only
     * later, when compose casts it.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        changed: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.changed = changed
    }

    /**
     * Only variant 2 reads flags, and only to decide whether the whole column may be skipped. The
     * forwarding branches re-send changed with bit 0 set, and branch 1 and the fallback also pass
     * it through com.bumptech.glide.e_2.l0.
     */
    fun compose(composer: k0.i_2, flags: Int) {
        val changed = this.changed
        when (variant) {
            0 -> {
                kotlinx.coroutines.c0_2.i(
                    first as AnimatedTransition, second as oq.c_2, third as v0.l_2, fourth as EnterSpec,
                    fifth as ExitSpec, sixth as TripleArgFunction, composer, changed or 1
                )
                return
            }
            1 -> {
                SummaryScreen.content(
                    first as Navigator, second as DiaryViewModel, third as String, fourth as String,
                    fifth as String, sixth as String, composer, com.bumptech.glide.e_2.l0(changed or 1)
                )
                return
            }
            2 -> {
                // The skip check runs only when the masked flag bits equal 2. For example, flags 2
                // gives 2 and 0xb = 2, so the check runs. Flags 3 gives 3, so the body always
                // recomposes. When the composer reports skipping, the body is bypassed with
                // skipToGroupEnd.
                if ((flags and 0xb) == 2) {
                    val skippingComposer = composer as ComposerCore
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // These two paddings are reused for every text, divider and action row below, so
                // changing them changes the whole column's spacing.
                val horizontalPadding = 24f
                val verticalPadding = 4f
                val title = first as String
                val message = second as String
                val linkText = third as StyledText?
                val firstAction = fourth as String
                val secondAction = fifth as String
                val actions = sixth as DialogActions
                val impl = composer as ComposerCore
                // The column's node setup below opens replaceable groups that are left open
                // through the body and closed together at the end.
                impl.startReplaceableGroup(-483455358)
                val modifier = Modifier
                val measurePolicy = ColumnMeasure.policy(Arrangements.top, AlignmentDefaults.start, impl)
                impl.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals and then written into the layout node.
                val density = impl.consume(c1_2.e) as Density
                val layoutDirection = impl.consume(c1_2.k) as g2.j_2
                val viewConfiguration = impl.consume(c1_2.p) as e2_2
                val factory = NodeOps.constructor
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                // The expected applier type is checked before any node is emitted. Otherwise
                // com.bumptech.glide.e_2.P() is called first.
                if (impl.applier !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                }
                impl.startNode()
                // A new node is created from the factory only when the composer is inserting. On
                // recomposition the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                impl.reusing = false
                // The measure policy, density and layout direction are applied to the node through
                // their NodeOps setters.
                com.bumptech.glide.e_2.e0(impl, measurePolicy, NodeOps.setMeasurePolicy)
                com.bumptech.glide.e_2.e0(impl, density, NodeOps.setDensity)
                com.bumptech.glide.e_2.e0(impl, layoutDirection, NodeOps.setLayoutDirection)
                LayoutHelpers.emitContent(
                    0, content,
                    LayoutHelpers.applyViewConfiguration(impl, viewConfiguration, NodeOps.setViewConfiguration, impl),
                    impl, 2058660585
                )
                val columnScope = ColumnContext.INSTANCE
                impl.startReplaceableGroup(-211804366)
                // The title's group is opened and closed whether or not the title is blank. This
                // keeps the group structure identical in both cases.
                if (!title.isBlank()) {
                    // The title uses size E(17), weight 600 and black colour. It is centred
                    // horizontally, with 24 padding on the sides and 16 on top.
                    val fontSize = com.bumptech.glide.c_2.E(17)
                    val fontFamily = FontFamilies.DEFAULT
                    val fontWeight = FontWeightValue(600)
                    DiaryText.text(
                        title,
                        z.a1_2.o(
                            z.a1_2.h(Helpers.paddingWithDefaults(modifier, horizontalPadding, 16f, horizontalPadding, 0.0f, 8)),
                            AlignmentDefaults.centerHorizontally, 2
                        ),
                        ColorResources.colorOf(R.color.black, impl), fontSize, null, fontWeight, fontFamily, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, impl,
                        (changed and 0xe) or 0x30c00, 0, 130448
                    )
                }
                impl.end(false)
                // The message takes priority over the link. The link is shown only when the
                // message is empty and linkText is non-null. Each outcome, including showing
                // neither, opens its own keyed group.
                if (message.length > 0) {
                    impl.startReplaceableGroup(81124115)
                    val fontFamily = FontFamilies.DEFAULT
                    val fontSize = com.bumptech.glide.c_2.E(15)
                    val fontWeight = FontWeightValue(400)
                    // Vertical padding is 16 when there is no title and 4 otherwise. For example,
                    // an empty title gives padding 24, 16, 24, 16. The flags word is changed
                    // shifted right 3 and masked with 0xe. For example, 0x49 gives 9 and 14 = 8.
                    DiaryText.text(
                        message,
                        z.a1_2.h(
                            Helpers.padding(
                                modifier, horizontalPadding,
                                if (title.isBlank()) 16f else verticalPadding,
                                horizontalPadding,
                                if (title.isBlank()) 16f else verticalPadding
                            )
                        ),
                        ColorResources.colorOf(R.color.black_diary, impl), fontSize, null, fontWeight, fontFamily, 0L,
                        null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, impl,
                        ((changed shr 3) and 0xe) or 0x30c00, 0, 130448
                    )
                    impl.end(false)
                } else if (linkText != null) {
                    impl.startReplaceableGroup(81124822)
                    val fontFamily = FontFamilies.DEFAULT
                    val fontWeight = FontWeightValue(400)
                    val fontSize = com.bumptech.glide.c_2.E(15)
                    val linkColor = ColorResources.colorOf(R.color.blue_primary, impl)
                    // The link text is styled with the blue_primary colour, size E(15) and weight
                    // 400.
                    val style = TextStyling(linkColor, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0L, 4194264)
                    // Clicks go to a LinkClickHandler built from the column scope, the link text
                    // and actions. The flags word uses the bits of changed shifted right by 6.
                    ClickableTexts.clickableText(
                        linkText,
                        z.a1_2.h(Helpers.padding(modifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)),
                        style, false, 0, 0, null,
                        LinkClickHandler(columnScope, linkText, actions, 1), impl, (changed shr 6) and 0xe, 120
                    )
                    impl.end(false)
                } else {
                    // When neither a message nor a link is shown, an empty group still takes this
                    // slot.
                    impl.startReplaceableGroup(81125810)
                    impl.end(false)
                }
                // A grey divider with 4 top padding separates the text block from the action rows.
                val dividerColor = ColorResources.colorOf(R.color.grey_theme, impl)
                val thickness = 1f
                DiaryWidgets.divider(
                    Helpers.paddingWithDefaults(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13),
                    dividerColor, thickness, 0.0f, impl, 390, 8
                )
                impl.startReplaceableGroup(-211801726)
                // The first action row is drawn only for a non-empty label and is followed by its
                // own divider.
                if (firstAction.length > 0) {
                    val rowModifier = Helpers.paddingSymmetric(z.a1_2.g(modifier, 1.0f), horizontalPadding, verticalPadding)
                    // DialogActionClick is tagged 1 here and 2 for the second row. The tag tells
                    // the handler which action was tapped.
                    DiaryWidgets.clickableRow(
                        DialogActionClick(actions, 1), rowModifier, false, null,
                        com.bumptech.glide.d_2.y(impl, -233685481, TextRowContent(firstAction, changed, 1)),
                        impl, 805306416, 508
                    )
                    DiaryWidgets.divider(null, ColorResources.colorOf(R.color.grey_theme, impl), thickness, 0.0f, impl, 384, 9)
                }
                impl.end(false)
                // The second row has no divider after it and sits outside the first row's group.
                if (secondAction.length > 0) {
                    val rowModifier = Helpers.paddingSymmetric(z.a1_2.g(modifier, 1.0f), horizontalPadding, verticalPadding)
                    DiaryWidgets.clickableRow(
                        DialogActionClick(actions, 2), rowModifier, false, null,
                        com.bumptech.glide.d_2.y(impl, 908662104, TextRowContent(secondAction, changed, 2)),
                        impl, 805306416, 508
                    )
                }
                // Closes the groups and node opened for the column before returning.
                LayoutHelpers.endGroups(impl, false, true, false, false)
                return
            }
            else -> {
                DrawerScreen.content(
                    first as MenuModel, second as String, third as g0.g5_2, fourth as kotlinx.coroutines.b0_2,
                    fifth as DiaryViewModel, sixth as Navigator, composer, com.bumptech.glide.e_2.l0(changed or 1)
                )
                return
            }
        }
    }

    /**
     * Each branch unboxes the composer and flags the same way. A non-k0.i_2 composer or non-Number
     * flags throws ClassCastException.
     */
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val unit = cq.n_2.a
        when (variant) {
            0 -> {
                compose(composerArg as k0.i_2, (flagsArg as Number).toInt())
                return unit
            }
            1 -> {
                compose(composerArg as k0.i_2, (flagsArg as Number).toInt())
                return unit
            }
            2 -> {
                compose(composerArg as k0.i_2, (flagsArg as Number).toInt())
                return unit
            }
            else -> {
                compose(composerArg as k0.i_2, (flagsArg as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Always sets variant 2. title, message, link, both labels and actions land in the slots that
     * branch 2 of compose reads.
     */
    constructor(
        title: String,
        changed: Int,
        message: String,
        linkText: StyledText?,
        firstAction: String,
        secondAction: String,
        actions: DialogActions
    ) : super(2) {
        variant = 2
        first = title
        this.changed = changed
        second = message
        third = linkText
        fourth = firstAction
        fifth = secondAction
        sixth = actions
    }
}
