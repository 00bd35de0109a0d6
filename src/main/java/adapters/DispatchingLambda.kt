/*
 * Implements a three-argument function object whose behaviour depends on the integer kind it was
 * built with and on the captured value that kind expects. invoke is the single entry point: it
 * casts its arguments to what the chosen kind needs and forwards to composedModifier, measure,
 * finishActivity or animatedVisibilityContent, or runs a short body inline. Kinds connect: kind 4
 * wraps the remembered TextFieldSize it keeps updated in a new kind 3 instance, so measurement
 * later reads the minimum size that composition computed. Where a branch opens Composer groups it
 * closes them before returning, and remembered slots are read in the same order every time, so
 * reordering or skipping a step shifts the slot table between compositions. A captured value of
 * the wrong type for its kind fails with ClassCastException at the cast.
 */
package adapters

import alignment.Alignments
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.f0_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import applications.ApplicationDetails
import applications.NutrientInfo
import callbacks.CenterLambda
import callbacks.EffectLambda
import callbacks.MagnifierModifierLambda
import androidx.compose.foundation.clickable
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.montlynumber.MNActivity
import com.application.dairy.diary.nonrvm.NonRvmActivity
import com.application.dairy.diary.osam.OSAMActivity
import com.application.dairy.diary.elrinex.ElrinexActivity
import com.application.dairy.diary.wholeherdtreatment.WholeHerdTreatmentActivity
import com.fonterra.dairydiary.beta1.R
import dividers.DividerKit.divider
import easing.Easings
import font.FontFamilyResolverImpl
import font.FontWeight
import formatting.formatAmount
import foundation.Arrangements
import z.e0_2 as HorizontalAlignElement
import foundation.PlaceLambda
import z.z_2.a as columnMeasurePolicy
import z.a1_2.d as defaultMinSize
import z.a1_2.g as fillMaxWidth
import z.w0_2.a as rowMeasurePolicy
import z.a1_2.m as width
import z.a1_2.o as wrapContentSize
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import material.LocalTypography
import androidx.compose.material.TabPosition
import androidx.compose.material.Icon as icon
import androidx.compose.material.Text as text
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.navigation.NavBackStackEntry as BackStackEntry
import node.NodeSetters
import notes.NotesState
import painters.painterResource
import androidx.compose.foundation.relocation.rememberDefaultBringIntoViewParent
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl
import androidx.compose.foundation.relocation.BringIntoViewRequesterModifier
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.BringIntoViewResponderModifier
import resources.colorResource
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import selection.MagnifierSizeLambda
import selection.MagnifierSpecs
import selection.SelectionManager
import sizes.PixelSize
import sizing.SizeResolver
import slottable.SlotMarkers
import sortactions.SortClickLambda
import spacing.containerPadding
import androidx.compose.foundation.layout.offset
import eg.a_2.k0 as padding
import eg.a_2.n as spacer
import eg.a_2.h0 as symmetricPadding
import androidx.compose.ui.text.TextStyle
import textdefaults.resolveDefaults
import textlayout.TextFieldSize
import textlayout.TextSizes
import textstyle.TextAlignment
import androidx.compose.ui.Modifier
import unit.Constraints
import androidx.compose.ui.unit.Dp
import unit.IntSize
import viewmodels.ListViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Lambda

/**
 * Dispatches to one of several lambda bodies, selected by [kind].
 */
class DispatchingLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a modifier for kinds 1, 2, 4, 5 and 7 (any kind other than 1, 2, 4 and 5 takes the
     * tab-indicator branch), inside a Composer group opened at entry and closed just before each
     * return. Each remember step reads rememberedValue, rebuilds only when a key changed or the
     * slot still holds the empty marker, and stores the new value, so the first composition always
     * builds.
     */
    fun composedModifier(modifier: Modifier, composer: Composer): Modifier {
        // Marker for a slot with nothing remembered yet; every check against it uses identity
        // (===), not equality.
        val emptySlot = SlotMarkers.EMPTY
        when (kind) {
            1 -> {
                composer.startReplaceableGroup(-992853993)
                // Kind 1: the requester modifier is remembered per bring-into-view parent, so a
                // new parent yields a new modifier while an unchanged parent keeps the same
                // instance across recompositions.
                val parent = rememberDefaultBringIntoViewParent(composer)
                composer.startReplaceableGroup(1157296644)
                val parentChanged = composer.changed(parent)
                var rememberedModifier = composer.rememberedValue()
                if (parentChanged || rememberedModifier === emptySlot) {
                    rememberedModifier = BringIntoViewRequesterModifier(parent)
                    composer.updateRememberedValue(rememberedModifier)
                }
                composer.endReplaceableGroup()
                val requesterModifier = rememberedModifier as BringIntoViewRequesterModifier
                val requester = captured as BringIntoViewRequester
                // Only a BringIntoViewRequesterImpl gets the effect built from the requester and
                // this modifier; for any other requester type the modifier is returned without
                // that effect.
                if (requester is BringIntoViewRequesterImpl) {
                    com.bumptech.glide.f_2.h(requester, EffectLambda(8, requester, requesterModifier), composer)
                }
                composer.endReplaceableGroup()
                return requesterModifier
            }
            2 -> {
                composer.startReplaceableGroup(-852052847)
                // Kind 2 follows the same remember-per-parent pattern as kind 1, building a
                // responder modifier instead.
                val parent = rememberDefaultBringIntoViewParent(composer)
                composer.startReplaceableGroup(1157296644)
                val parentChanged = composer.changed(parent)
                var rememberedModifier = composer.rememberedValue()
                if (parentChanged || rememberedModifier === emptySlot) {
                    rememberedModifier = BringIntoViewResponderModifier(parent)
                    composer.updateRememberedValue(rememberedModifier)
                }
                composer.endReplaceableGroup()
                val responderModifier = rememberedModifier as BringIntoViewResponderModifier
                val responder = captured as BringIntoViewResponder
                // The responder is reassigned on every composition although the modifier is
                // remembered, so a new captured responder takes effect without recreating the
                // modifier.
                responderModifier.responder = responder
                composer.endReplaceableGroup()
                return responderModifier
            }
            4 -> {
                composer.startReplaceableGroup(1582736677)
                // Kind 4 chains three remembers: the style is resolved against the layout
                // direction, the typeface is resolved from that resolved style, and one
                // TextFieldSize is kept for the life of the slot and mutated in place.
                val density = composer.consume(c1_2.e)
                val fontFamilyResolver = composer.consume(c1_2.h)
                val layoutDirection = composer.consume(c1_2.k)
                val style = captured as TextStyle
                composer.startReplaceableGroup(511388516)
                // `or` evaluates both changed calls, unlike `||`; each changed call compares
                // against and records its own slot value, so both must run on every composition to
                // keep the slot order stable.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var rememberedStyle = composer.rememberedValue()
                if (styleChanged || rememberedStyle === emptySlot) {
                    rememberedStyle = resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(rememberedStyle)
                }
                composer.endReplaceableGroup()
                val resolvedStyle = rememberedStyle as TextStyle
                composer.startReplaceableGroup(511388516)
                val typefaceChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var rememberedTypeface = composer.rememberedValue()
                if (typefaceChanged || rememberedTypeface === emptySlot) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val spanWeight = spanStyle.fontWeight
                    // Missing span attributes fall back before resolving:
                    // FontWeight.DEFAULT_WEIGHT for weight, 0 for the style value and 1 for the
                    // synthesis value.
                    val fontWeight = spanWeight ?: FontWeight.DEFAULT_WEIGHT
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                    rememberedTypeface = (fontFamilyResolver as FontFamilyResolverImpl)
                        .resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                    composer.updateRememberedValue(rememberedTypeface)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val typefaceState = rememberedTypeface as State<Any>
                composer.startReplaceableGroup(-492369756)
                var rememberedSize = composer.rememberedValue()
                // Remembered with no keys, so it is created once from the first inputs and
                // afterwards kept current by the field comparison below rather than replaced.
                if (rememberedSize === emptySlot) {
                    rememberedSize = TextFieldSize(layoutDirection, density, fontFamilyResolver, style, typefaceState.value)
                    composer.updateRememberedValue(rememberedSize)
                }
                composer.endReplaceableGroup()
                val fieldSize = rememberedSize as TextFieldSize
                val typeface = typefaceState.value
                // Recompute the minimum size only when one of its inputs changed.
                if (layoutDirection != fieldSize.layoutDirection || density != fieldSize.density ||
                    fontFamilyResolver != fieldSize.fontFamilyResolver || resolvedStyle != fieldSize.resolvedStyle ||
                    typeface != fieldSize.typeface
                ) {
                    fieldSize.layoutDirection = layoutDirection
                    fieldSize.density = density
                    fieldSize.fontFamilyResolver = fontFamilyResolver
                    fieldSize.resolvedStyle = resolvedStyle
                    fieldSize.typeface = typeface
                    // Because the same TextFieldSize object is captured by the kind 3 measure
                    // lambda, a recomputed minSize here is what the next layout pass reads.
                    // Example: if only the density changed, all five fields are rewritten and
                    // minSize is recomputed for TextSizes.defaultText at the new density.
                    fieldSize.minSize = TextSizes.computeSizeForDefaultText(
                        resolvedStyle, density, fontFamilyResolver, TextSizes.defaultText, 1,
                    )
                }
                // The kind 3 lambda receives fieldSize itself, not a copy of minSize, so later
                // updates in this branch reach measurement without rebuilding the modifier.
                val sizedModifier = androidx.compose.ui.layout.a_2.i(Modifier, DispatchingLambda(fieldSize, 3))
                composer.endReplaceableGroup()
                return sizedModifier
            }
            5 -> {
                composer.startReplaceableGroup(1980580247)
                // Kind 5: the magnifier size starts at IntSize(0L) and is remembered with no keys,
                // so one MutableState is shared by the center lambda and the size lambda for the
                // life of the slot.
                val density = composer.consume(c1_2.e)
                composer.startReplaceableGroup(-492369756)
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === emptySlot) {
                    rememberedSize = com.bumptech.glide.e_2.X(IntSize(0L))
                    composer.updateRememberedValue(rememberedSize)
                }
                composer.endReplaceableGroup()
                val magnifierSize = rememberedSize as MutableState<*>
                // Rebuilt on every composition so it always holds the current SelectionManager;
                // only the size lambda below is remembered.
                val sourceCenter = CenterLambda(3, magnifierSize, captured as SelectionManager)
                composer.startReplaceableGroup(511388516)
                val sizeChanged = composer.changed(magnifierSize) or composer.changed(density)
                var rememberedFactory = composer.rememberedValue()
                if (sizeChanged || rememberedFactory === emptySlot) {
                    // Rebuilt only when the size state or the density changes; both changed calls
                    // run because of `or`.
                    rememberedFactory = MagnifierSizeLambda(density, magnifierSize, 1)
                    composer.updateRememberedValue(rememberedFactory)
                }
                composer.endReplaceableGroup()
                val platformMagnifier = rememberedFactory as Function1<*, *>
                val magnifierSpec = MagnifierSpecs.DEFAULT
                val magnifierFactory = MagnifierModifierLambda(2, sourceCenter, platformMagnifier)
                // The magnifier modifier is produced through composed with a factory that combines
                // the center lambda with the remembered size lambda.
                val magnifierModifier = composed(modifier, f0_2.j, magnifierFactory)
                composer.endReplaceableGroup()
                return magnifierModifier
            }
            else -> {
                composer.startReplaceableGroup(-398757863)
                // Tab indicator: width and left offset animate separately toward the captured
                // TabPosition with 250 ms tweens and the same easing, so a tab switch resizes and
                // slides the indicator over the same span.
                val tabPosition = captured as TabPosition
                val tabWidth = tabPosition.width
                val indicatorEasing = Easings.indicatorEasing
                val widthState = animateDpAsState(tabWidth, tween(250, 0, indicatorEasing, 2), composer, 0)
                val offsetSpec = tween(250, 0, indicatorEasing, 2)
                val offsetState = animateDpAsState(tabPosition.left, offsetSpec, composer, 0)
                // Chain order: fill the width, wrap the content to Alignments.wrapAlignment, shift
                // by the animated left, then set the animated width. Example: going from a tab at
                // left 0 dp and 90 dp wide to one at left 90 dp and 120 dp wide animates the
                // offset 0 to 90 and the width 90 to 120 together.
                val indicatorModifier = width(
                    offset(
                        wrapContentSize(fillMaxWidth(modifier, 1.0f), Alignments.wrapAlignment, 2),
                        (offsetState.value as Dp).value,
                    ),
                    (widthState.value as Dp).value,
                )
                composer.endReplaceableGroup()
                return indicatorModifier
            }
        }
    }

    /**
     * Finishes the activity captured for this kind; entry and composer are not read. Kinds 9, 10,
     * 12, 13, 14 and 15 each expect their own activity type, and every other kind, including 18
     * from invoke, expects WholeHerdTreatmentActivity; a mismatched capture throws
     * ClassCastException at the cast.
     */
    fun finishActivity(entry: BackStackEntry, composer: Composer) {
        when (kind) {
            9 -> {
                (captured as DorneRaActivity).finish()
                return
            }
            10 -> {
                (captured as LandApplicationActivity).finish()
                return
            }
            12 -> {
                (captured as MNActivity).finish()
                return
            }
            13 -> {
                (captured as NonRvmActivity).finish()
                return
            }
            14 -> {
                (captured as OSAMActivity).finish()
                return
            }
            15 -> {
                (captured as ElrinexActivity).finish()
                return
            }
            else -> {
                (captured as WholeHerdTreatmentActivity).finish()
                return
            }
        }
    }

    /**
     * Emits content for kinds 11 and 16; scope is not read. Kind 11 shows a nutrient and estimate
     * card, and any other kind shows a sort header. Each layout node is emitted by hand: open
     * groups, pick a measure policy, start a reusable node, create it when inserting or reuse it
     * otherwise, set policy, density, layout direction and view configuration, emit children, then
     * close in reverse order.
     */
    fun animatedVisibilityContent(scope: VisibilityScope, composer: Composer) {
        val rowAlignment = Alignments.rowVerticalAlignment
        // Changed flags of zero are passed to every node setup call in both branches.
        val noChanges = 0
        val baseModifier = Modifier
        when (kind) {
            11 -> {
                val edgePadding = 8f
                val columnModifier = containerPadding(baseModifier, edgePadding, edgePadding, edgePadding, 12)
                // Read as a Pair whose first element is the ApplicationDetails for the estimate
                // row and whose second is the NutrientInfo for the nutrient row.
                val data = captured as Pair<*, *>
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(
                    Arrangements.columnArrangement, Alignments.columnHorizontalAlignment, composer,
                )
                composer.startReplaceableGroup(-1323940314)
                val densityLocal = c1_2.e
                val density = composer.consume(densityLocal)
                val layoutDirectionLocal = c1_2.k
                val layoutDirection = composer.consume(layoutDirectionLocal)
                val viewConfigurationLocal = c1_2.p
                val viewConfiguration = composer.consume(viewConfigurationLocal)
                val factory = NodeSetters.factory
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // Computed once and checked again before each inner node, since every node in this
                // branch goes through the same composer.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.e_2.P()
                }
                composer.startReusableNode()
                // On first insertion a node comes from NodeSetters.factory; on later compositions
                // the node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                com.bumptech.glide.e_2.e0(composer, columnPolicy, setMeasurePolicy)
                val setDensity = NodeSetters.setDensity
                com.bumptech.glide.e_2.e0(composer, density, setDensity)
                val setLayoutDirection = NodeSetters.setLayoutDirection
                com.bumptech.glide.e_2.e0(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = NodeSetters.setViewConfiguration
                LayoutOutlines.finishNodeSetup(
                    composer, viewConfiguration, setViewConfiguration, composer, columnContent, composer, noChanges,
                    2058660585,
                )
                val dividerColor = colorResource(R.color.grery_b, composer)
                val firstThickness: Float
                val dividerThickness = 1f.also { firstThickness = it }
                // Top divider in grery_b at 1f; dividerThickness holds the same 1f for the second
                // divider further down.
                divider(null, dividerColor, firstThickness, 0.0f, composer, 384, 9)
                val largeSpacing = 16f
                val smallSpacing = 4f
                val titleModifier = padding(baseModifier, smallSpacing, largeSpacing, 0.0f, 0.0f, 12)
                val titleStyle = composer.consume(LocalTypography).labelText
                text(
                    "NUTRIENT INFO %", titleModifier, colorResource(R.color.black, composer), 0L, null,
                    FontWeight.LABEL_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    196614, 0, 65496,
                )
                val nutrientRowModifier = fillMaxWidth(symmetricPadding(baseModifier, smallSpacing, largeSpacing))
                val nutrientRowPolicy = LayoutOutlines.startRow(
                    composer, 693286680, Arrangements.nutrientRowArrangement, rowAlignment, composer, -1323940314,
                )
                val nutrientRowDensity = composer.consume(densityLocal)
                val nutrientRowLayoutDirection = composer.consume(layoutDirectionLocal)
                val nutrientRowViewConfiguration = composer.consume(viewConfigurationLocal)
                val nutrientRowContent = androidx.compose.ui.layout.a_2.k(nutrientRowModifier)
                if (!validApplier) {
                    com.bumptech.glide.e_2.P()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                LayoutOutlines.setUpNode(
                    composer, nutrientRowPolicy, setMeasurePolicy, composer, nutrientRowDensity, setDensity, composer,
                    nutrientRowLayoutDirection, setLayoutDirection, composer, nutrientRowViewConfiguration,
                    setViewConfiguration, composer, nutrientRowContent, composer, noChanges, 2058660585,
                )
                // Six labelled values in fixed order N, P, K, S, Ca and Mg, each passed through
                // formatAmount; the labels are literals and do not depend on the data.
                com.bumptech.glide.f_2.x("N", formatAmount((data.second as NutrientInfo).nitrogen), composer, 6)
                val nutrients = data.second as NutrientInfo
                com.bumptech.glide.f_2.x("P", formatAmount(nutrients.phosphorus), composer, 6)
                com.bumptech.glide.f_2.x("K", formatAmount(nutrients.potassium), composer, 6)
                com.bumptech.glide.f_2.x("S", formatAmount(nutrients.sulphur), composer, 6)
                com.bumptech.glide.f_2.x("Ca", formatAmount(nutrients.calcium), composer, 6)
                com.bumptech.glide.f_2.x("Mg", formatAmount(nutrients.magnesium), composer, 6)
                // Closes the nutrient row in reverse of how it opened: its inner group, the node,
                // then the two groups opened around it; the estimate row below ends the same way.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                divider(null, colorResource(R.color.grery_b, composer), dividerThickness, 0.0f, composer, 384, 9)
                val estimateRowModifier = fillMaxWidth(symmetricPadding(baseModifier, smallSpacing, largeSpacing))
                composer.startReplaceableGroup(693286680)
                val estimateRowPolicy = rowMeasurePolicy(Arrangements.rowArrangement, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val estimateRowDensity = composer.consume(densityLocal)
                val estimateRowLayoutDirection = composer.consume(layoutDirectionLocal)
                val estimateRowViewConfiguration = composer.consume(viewConfigurationLocal)
                val estimateRowContent = androidx.compose.ui.layout.a_2.k(estimateRowModifier)
                if (!validApplier) {
                    com.bumptech.glide.e_2.P()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                LayoutOutlines.setUpNode(
                    composer, estimateRowPolicy, setMeasurePolicy, composer, estimateRowDensity, setDensity, composer,
                    estimateRowLayoutDirection, setLayoutDirection, composer, estimateRowViewConfiguration,
                    setViewConfiguration, composer, estimateRowContent, composer, noChanges, 2058660585,
                )
                // Only this element of the pair drives the label, the estimate and the nitrogen
                // cell below.
                val application = data.first as ApplicationDetails
                val rate = application.rate
                // With a rate the total amount is estimated, otherwise the rate per hectare.
                val estimateLabel = if (!rate.isNullOrEmpty()) {
                    if (application.unit == "Litres") "EST. AMOUNT (L)*" else "EST. AMOUNT (KG)*"
                } else {
                    if (application.unit == "Litres") "EST. RATE (L/HA)*" else "EST. RATE (KG/HA)*"
                }
                // An areaCovered of exactly -1.0 skips both calculations and leaves the estimate
                // empty.
                val areaUnknown = application.areaCovered == -1.0
                var nitrogenText = ""
                val estimate: String
                if (!areaUnknown) {
                    val rateText = application.rate
                    if (!rateText.isNullOrEmpty()) {
                        estimate = try {
                            val rateValue = rateText.toDouble()
                            // The rate is multiplied by the area and rounded to two places with
                            // HALF_DOWN. For example, a rate of "12.5" over 3.0 ha gives "37.50". A
                            // rate that does not parse as a number leaves the estimate empty.
                            BigDecimal((rateValue * application.areaCovered).toString())
                                .setScale(2, RoundingMode.HALF_DOWN)
                                .toString()
                        } catch (e: NumberFormatException) {
                            ""
                        }
                    } else {
                        // Without a rate the estimate is amount per hectare, with tonnes first
                        // scaled by 1000. "2" tonnes over 4.0 ha gives 2000 / 4.0 = "500.00"; "10"
                        // in another unit over 3.0 ha gives 3.333… rounded to "3.33". An area of
                        // 0.0 divides to Infinity, which BigDecimal rejects, so the catch leaves
                        // the estimate empty, as it does for an unparsable amount.
                        val amountText = application.amount
                        if (!amountText.isNullOrEmpty()) {
                            estimate = try {
                                val amount = application.amount!!.toDouble()
                                val totalAmount = if (application.unit == "Tonnes (T)") amount * 1000 else amount
                                BigDecimal((totalAmount / application.areaCovered).toString())
                                    .setScale(2, RoundingMode.HALF_DOWN)
                                    .toString()
                            } catch (e: Exception) {
                                ""
                            }
                        } else {
                            estimate = ""
                        }
                    }
                } else {
                    estimate = ""
                }
                // The estimate cell stays empty whenever the area is -1.0, both rate and amount
                // are missing, or the number cannot be parsed.
                com.bumptech.glide.f_2.i(estimateLabel, estimate, composer, 0)
                // A spacer carrying 40f of padding separates the estimate cell from the nitrogen
                // cell.
                spacer(padding(baseModifier, 40f, 0.0f, 0.0f, 0.0f, 14), composer, 6)
                val nitrogenLabel = if (application.unit == "Litres") "EST. L N/HA*" else "EST. KG N/HA*"
                val area = application.areaCovered
                // Nitrogen per hectare is shown only for an area other than 0.0 and -1.0;
                // otherwise nitrogenText keeps its empty start value. A value of 0.0 shows "0"
                // rather than "0.0", null shows "Unknown", and any other value uses its toString,
                // so 12.5 shows "12.5".
                if (area != 0.0 && area != 0.0 && area != -1.0) {
                    val nitrogenPerHectare = application.nitrogenPerHectare
                    nitrogenText = if (nitrogenPerHectare != null && nitrogenPerHectare == 0.0) {
                        "0"
                    } else {
                        application.nitrogenPerHectare?.toString() ?: "Unknown"
                    }
                }
                com.bumptech.glide.f_2.i(nitrogenLabel, nitrogenText, composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Footnote under the rows, aligned by Alignments.noteAlignment through a
                // horizontal-align element appended after the fill-width padding.
                val footnoteBase = fillMaxWidth(padding(baseModifier, 0.0f, largeSpacing, 0.0f, 6f, 5))
                val footnoteAlignment = Alignments.noteAlignment
                val footnoteModifier = footnoteBase.then(HorizontalAlignElement(footnoteAlignment))
                val footnoteStyle = composer.consume(LocalTypography).labelText
                text(
                    "*Calculated from rate/amount and total elrinex coverage .", footnoteModifier,
                    colorResource(R.color.medium_gray, composer), 0L, null, FontWeight.LABEL_WEIGHT, null, 0L, null,
                    TextAlignment(1), 0L, 0, false, 0, 0, null, footnoteStyle, composer, 196614, 0, 64984,
                )
                // Closes what the column opened, only after all its children, including the
                // footnote, are emitted.
                LayoutOutlines.endGroups(composer, false, true, false, false)
                return
            }
            else -> {
                // Every kind other than 11 (16 from invoke): a one-line sort header bound to the
                // captured ListViewModel.
                val listViewModel = captured as ListViewModel
                composer.startReplaceableGroup(693286680)
                val rowArrangement = Arrangements.rowArrangement
                val outerRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val densityLocal = c1_2.e
                val density = composer.consume(densityLocal)
                val layoutDirectionLocal = c1_2.k
                val layoutDirection = composer.consume(layoutDirectionLocal)
                val viewConfigurationLocal = c1_2.p
                val viewConfiguration = composer.consume(viewConfigurationLocal)
                val factory = NodeSetters.factory
                val outerRowContent = androidx.compose.ui.layout.a_2.k(baseModifier)
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.e_2.P()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                com.bumptech.glide.e_2.e0(composer, outerRowPolicy, setMeasurePolicy)
                val setDensity = NodeSetters.setDensity
                com.bumptech.glide.e_2.e0(composer, density, setDensity)
                val setLayoutDirection = NodeSetters.setLayoutDirection
                com.bumptech.glide.e_2.e0(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = NodeSetters.setViewConfiguration
                LayoutOutlines.finishNodeSetup(
                    composer, viewConfiguration, setViewConfiguration, composer, outerRowContent, composer, noChanges,
                    2058660585,
                )
                val labelColor = colorResource(R.color.grey_dark_text, composer)
                val endSpacing = 12f
                val labelModifier = padding(baseModifier, 16f, 0.0f, 0.0f, endSpacing, 6)
                val typographyLocal = LocalTypography
                val sortStyle = composer.consume(typographyLocal).bodyText
                val labelWeight: FontWeight
                // nameWeight and labelWeight are the same FontWeight.LABEL_WEIGHT, used for "Sort
                // by:" and " Name ".
                val nameWeight = FontWeight.LABEL_WEIGHT.also { labelWeight = it }
                text(
                    "Sort by:", labelModifier, labelColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, sortStyle, composer, 196662, 0, 65496,
                )
                // Only the inner row is clickable, so taps on "Sort by:" fall outside the click
                // target while taps on the name or arrow run SortClickLambda with the view model.
                val toggleModifier = clickable(baseModifier, SortClickLambda(listViewModel, 1))
                composer.startReplaceableGroup(693286680)
                val toggleRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val toggleRowDensity = composer.consume(densityLocal)
                val toggleRowLayoutDirection = composer.consume(layoutDirectionLocal)
                val toggleRowViewConfiguration = composer.consume(viewConfigurationLocal)
                val toggleRowContent = androidx.compose.ui.layout.a_2.k(toggleModifier)
                if (!validApplier) {
                    com.bumptech.glide.e_2.P()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                LayoutOutlines.setUpNode(
                    composer, toggleRowPolicy, setMeasurePolicy, composer, toggleRowDensity, setDensity, composer,
                    toggleRowLayoutDirection, setLayoutDirection, composer, toggleRowViewConfiguration,
                    setViewConfiguration, composer, toggleRowContent, composer, noChanges, 2058660585,
                )
                val nameColor = colorResource(R.color.grey_dark_text, composer)
                text(
                    " Name ", padding(baseModifier, 0.0f, 0.0f, 0.0f, endSpacing, 7), nameColor, 0L, null, nameWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(typographyLocal).bodyText,
                    composer, 196662, 0, 65496,
                )
                // The arrow follows sortOrderState: false shows the downward arrow and true the
                // upward one. The state value must be a Boolean or the cast throws.
                icon(
                    painterResource(
                        if (!(listViewModel.sortOrderState.value as Boolean)) {
                            R.drawable.baseline_arrow_downward_24
                        } else {
                            R.drawable.baseline_arrow_upward
                        },
                        composer,
                    ),
                    "",
                    padding(baseModifier, 0.0f, 0.0f, 0.0f, endSpacing, 7),
                    colorResource(R.color.grey_dark_text, composer),
                    composer,
                    440,
                    0,
                )
                // The first closing ends the clickable toggle row and the second the outer row,
                // the reverse of the order they were opened.
                LayoutOutlines.endGroups(composer, false, true, false, false)
                LayoutOutlines.endGroups(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Layout step for kind 3 and for every kind invoke does not list; constraints arrive as the
     * packed Long from Constraints.value.
     */
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        when (kind) {
            3 -> {
                defaultMinSize(Modifier, Float.NaN, Float.NaN)
                // minSize packs the width in the upper 32 bits, read by shr 32, and the height
                // read through IntSize.heightOf. Each is clamped into the incoming min..max range:
                // a width of 120 under 0..100 becomes 100, and under 150..300 becomes 150.
                val minSize = (captured as TextFieldSize).minSize
                // Constrain the measured size to at least the default text size.
                val placeable = measurable.measure(
                    Constraints.copy(
                        constraints,
                        (minSize shr 32).toInt()
                            .coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                        0,
                        IntSize.heightOf(minSize)
                            .coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                        0,
                        10,
                    ),
                )
                // Reports the placeable's own size, with a PlaceLambda that holds the placeable
                // for the placement step.
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlaceLambda(6, placeable))
            }
            else -> {
                // Publishes the available size before measuring: a bounded side gives its max and
                // an unbounded side gives Int.MIN_VALUE. Example: max width 1080 with unbounded
                // height publishes PixelSize(1080, Int.MIN_VALUE).
                val sizeResolver = captured as SizeResolver
                val size = PixelSize(
                    if (Constraints.hasBoundedWidth(constraints)) Constraints.maxWidth(constraints) else Int.MIN_VALUE,
                    if (Constraints.hasBoundedHeight(constraints)) Constraints.maxHeight(constraints) else Int.MIN_VALUE,
                )
                sizeResolver.sizeFlow.update(size)
                // The child is measured with the incoming constraints unchanged; this branch only
                // reports them to the resolver.
                val placeable = measurable.measure(constraints)
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlaceLambda(11, placeable))
            }
        }
    }

    /**
     * Entry point for all kinds. The three arguments are cast to what the kind needs, so a caller
     * must pass values matching the kind it built: Modifier and Composer for modifier kinds, and
     * MeasureScope, Measurable and Constraints for measure kinds.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = second as Composer
                // Kind 0 returns the captured animation spec unchanged, inside a replaceable group
                // that emits nothing.
                composer.startReplaceableGroup(438406499)
                val spec = captured as FiniteAnimationSpec<*>
                composer.endReplaceableGroup()
                return spec
            }
            // Kinds 1, 2, 4, 5 and 7 share composedModifier, which switches on kind again to pick
            // its branch.
            1 -> return composedModifier(first as Modifier, second as Composer)
            2 -> return composedModifier(first as Modifier, second as Composer)
            3 -> return measure(first as MeasureScope, second as Measurable, (third as Constraints).value)
            4 -> return composedModifier(first as Modifier, second as Composer)
            5 -> return composedModifier(first as Modifier, second as Composer)
            6 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // The text is skipped when the masked changed flags equal 16 and the composer
                // reports it may skip; otherwise the captured string is drawn with default
                // styling.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                text(
                    captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070,
                )
                return Unit
            }
            7 -> return composedModifier(first as Modifier, second as Composer)
            8 -> {
                // Kind 8: the captured modifier is materialized with the calling composer but
                // written to the node through the updater's composer, inside its own group on that
                // composer.
                val updaterComposer = (first as SkippableUpdater).composer
                val composer = second as Composer
                val materializedModifier = materialize(composer, captured as Modifier)
                updaterComposer.startReplaceableGroup(509942095)
                com.bumptech.glide.e_2.e0(updaterComposer, materializedModifier, NodeSetters.setModifier)
                updaterComposer.endReplaceableGroup()
                return Unit
            }
            // Kinds 9, 10, 12 to 15 and 18 only finish an activity and return Unit.
            9 -> {
                finishActivity(first as BackStackEntry, second as Composer)
                return Unit
            }
            10 -> {
                finishActivity(first as BackStackEntry, second as Composer)
                return Unit
            }
            11 -> {
                // Kinds 11 and 16 share animatedVisibilityContent, which picks the nutrient card
                // for 11 and the sort header otherwise.
                animatedVisibilityContent(first as VisibilityScope, second as Composer)
                return Unit
            }
            12 -> {
                finishActivity(first as BackStackEntry, second as Composer)
                return Unit
            }
            13 -> {
                finishActivity(first as BackStackEntry, second as Composer)
                return Unit
            }
            14 -> {
                finishActivity(first as BackStackEntry, second as Composer)
                return Unit
            }
            15 -> {
                finishActivity(first as BackStackEntry, second as Composer)
                return Unit
            }
            16 -> {
                animatedVisibilityContent(first as VisibilityScope, second as Composer)
                return Unit
            }
            17 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Same skip check as kind 6: with the masked flags at 16 and a skipping composer,
                // nothing below runs.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val notesModifier = padding(Modifier, 0.0f, 34f, 0.0f, 15f, 5)
                // The label is upper-cased on each call, so "Notes" renders as "NOTES"; the field
                // shows the captured NotesState's notesValue.
                val notesLabel = "Notes".uppercase()
                kotlin.jvm.internal.k_2.c(
                    notesModifier, notesLabel, "", 255, false, null, (captured as NotesState).notesValue, null, 0.0f,
                    0.0f, 6, 0, 0, false, null, composer, 3462, 6, 31664,
                )
                return Unit
            }
            18 -> {
                finishActivity(first as BackStackEntry, second as Composer)
                return Unit
            }
            else -> return measure(first as MeasureScope, second as Measurable, (third as Constraints).value)
        }
    }
}
