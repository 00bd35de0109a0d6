/*
 * Three-argument composable lambda in which kind picks what is drawn and how captured is read.
 * Kind 0 emits an "Add Cow +" element into the composer in p2, after an early-return check on the
 * flags in p3. Every other kind goes through renderContent. Kind 1 builds four nested layout
 * blocks that show a CowDiseaseInfoList's affected areas, dose and drug, status and completion
 * date. Any other kind emits a "Disease/Condition" item with captured cast to i4.z_2. captured is
 * the only shared state, and the type it must have depends on kind.
 */
package com.application.dairy.diary.dornera.presentation

import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2
import kotlin.jvm.internal.Lambda
import app.dornera.ui.CowDiseaseInfoList
import app.util2.TreatmentFormatter

/**
 * kind is a val, so one instance always takes the same branch on every call.
 */
class TreatmentSectionLambda(
    val captured: Any?,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * For kind 0, p1 is not read; for other kinds, p3 is not read. An argument of the wrong type
     * throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (kind) {
            0 -> {
                val composable = p2 as k0.i_2
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: leave the item as it is
                if ((changed and 0x51) == 16) {
                    val composerImpl = composable as k0.w_2
                    if (composerImpl.D()) {
                        // When D() is true, X() runs and nothing is emitted; when it is false,
                        // drawing continues below.
                        composerImpl.X()
                        return
                    }
                }
                // captured is cast to ColumnScope here and to z.b0_2 in the call below, so it must
                // satisfy both casts or this throws ClassCastException.
                val onAddCowClicked = captured as androidx.compose.foundation.layout.ColumnScope
                // end and vertical feed b on the captured value, and e0.g1_2.X then wraps that
                // result together with AddCowLinkSemantics().
                val end = eg.a_2.g0(v0.i_2.d, 12.0f)
                val vertical = wh.a_2.I
                kotlinx.coroutines.c0_2.m(
                    e0.g1_2.X((onAddCowClicked as z.b0_2).b(end, vertical), false, AddCowLinkSemantics()),
                    "Add Cow +",
                    EmptyAction2,
                    false,
                    0L,
                    0L,
                    0L,
                    null,
                    true,
                    composable,
                    100666800,
                    240
                )
            }
            // Kind 1 and every other non-zero kind delegate to renderContent, which branches on
            // kind again.
            1 -> {
                renderContent(p1 as androidx.compose.animation.AnimatedVisibilityScope, p2 as k0.i_2)
            }
            else -> {
                val context = p1 as androidx.compose.animation.AnimatedVisibilityScope
                val composable = p2 as k0.i_2
                renderContent(context, composable)
            }
        }
    }

    fun renderContent(
        scope: androidx.compose.animation.AnimatedVisibilityScope,
        composable: k0.i_2,
    ) {
        when (kind) {
            1 -> {
                // Row holding two weighted columns: affected areas, then dose and status details
                val modifier = v0.i_2.d
                // columnHeader is applied only to the outermost block; the inner block uses
                // z.a1_2.g(modifier, 1.0f) without the eg.a_2.k0 step.
                val columnHeader = eg.a_2.k0(z.a1_2.g(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13)
                // A captured value that is not a CowDiseaseInfoList throws ClassCastException
                // before any group is started.
                val cow = captured as CowDiseaseInfoList
                val composer = composable as k0.w_2
                // All four blocks follow one order: group keys, a layout policy, density, layout
                // direction and view configuration read through composer.k, the applier check, g0,
                // then l(nodeFactory) or s0 depending on composer.L, x = false, and finally the
                // setters and u.i_2.q.
                composer.d0(693286680)
                // middle and start are shared by both row blocks, and top with centerVertically by
                // both columns, so changing one value changes every block that uses it.
                val middle = z.k_2.a
                val start = wh.a_2.F
                val outerRowPolicy = z.w0_2.a(middle, start, composer)
                composer.d0(-1323940314)
                val localDensity = androidx.compose.ui.platform.c1_2.e
                val outerDensity = composer.k(localDensity) as g2.b_2
                val localLayoutDirection = androidx.compose.ui.platform.c1_2.k
                val outerLayoutDirection = composer.k(localLayoutDirection) as g2.j_2
                val localViewConfiguration = androidx.compose.ui.platform.c1_2.p
                val outerViewConfiguration = composer.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                val nodeFactory = p1.g_2.b
                val outerRowContent = androidx.compose.ui.layout.a_2.k(columnHeader)
                // hasApplier is read once and reused by all four checks. When composer.a is not a
                // k0.c_2, com.bumptech.glide.e_2.P() runs and a NullPointerException is thrown.
                val hasApplier = composer.a is k0.c_2
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.L) {
                    composer.l(nodeFactory)
                } else {
                    composer.s0()
                }
                composer.x = false
                // The four setters taken from p1.g_2 here are reused by the inner block and both
                // column blocks, where ak.b_2.q applies all four in one call.
                val setMeasurePolicy = p1.g_2.e
                com.bumptech.glide.e_2.e0(composer, outerRowPolicy, setMeasurePolicy)
                val setDensity = p1.g_2.d
                com.bumptech.glide.e_2.e0(composer, outerDensity, setDensity)
                val setLayoutDirection = p1.g_2.f
                com.bumptech.glide.e_2.e0(composer, outerLayoutDirection, setLayoutDirection)
                val setViewConfiguration = p1.g_2.g
                u.i_2.q(0, outerRowContent, u.i_2.k(composer, outerViewConfiguration, setViewConfiguration, composer), composer, 2058660585)

                val innerRowModifier = z.a1_2.g(modifier, 1.0f)
                // em.i_2.u receives the same 693286680 and -1323940314 keys that the outer block
                // passed to d0 one at a time.
                val innerRowPolicy = em.i_2.u(composer, 693286680, middle, start, composer, -1323940314)
                val innerDensity = composer.k(localDensity) as g2.b_2
                val innerLayoutDirection = composer.k(localLayoutDirection) as g2.j_2
                val innerViewConfiguration = composer.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                val innerRowContent = androidx.compose.ui.layout.a_2.k(innerRowModifier)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.L) {
                    composer.l(nodeFactory)
                } else {
                    composer.s0()
                }
                composer.x = false
                u.i_2.q(
                    0,
                    innerRowContent,
                    ak.b_2.q(composer, innerRowPolicy, setMeasurePolicy, composer, innerDensity, setDensity, composer, innerLayoutDirection, setLayoutDirection, composer, innerViewConfiguration, setViewConfiguration, composer),
                    composer,
                    2058660585
                )

                val rowScope = z.y0_2.a
                // Both columns come from rowScope.c on the plain modifier, with 5.0f here and
                // 11.0f for the right column.
                val insetYSmall = rowScope.c(modifier, 5.0f, true)
                composer.d0(-483455358)
                val top = z.k_2.c
                val centerVertically = wh.a_2.I
                val leftColumnPolicy = z.z_2.a(top, centerVertically, composer)
                composer.d0(-1323940314)
                val leftDensity = composer.k(localDensity) as g2.b_2
                val leftLayoutDirection = composer.k(localLayoutDirection) as g2.j_2
                val leftViewConfiguration = composer.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                val leftColumnContent = androidx.compose.ui.layout.a_2.k(insetYSmall)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.L) {
                    composer.l(nodeFactory)
                } else {
                    composer.s0()
                }
                composer.x = false
                u.i_2.q(
                    0,
                    leftColumnContent,
                    ak.b_2.q(composer, leftColumnPolicy, setMeasurePolicy, composer, leftDensity, setDensity, composer, leftLayoutDirection, setLayoutDirection, composer, leftViewConfiguration, setViewConfiguration, composer),
                    composer,
                    2058660585
                )
                val treat = eg.a_2.i0(modifier, 0.0f, 0.0f, 3)
                val localTypography = d9_2.a
                // Left text: areasAffected, or "" when dorneRa or the field is null, passed
                // through formatFrontBackUnits. All four texts share the grey_dark_text colour and
                // the typography's j style.
                a9_2.b(
                    TreatmentFormatter.formatFrontBackUnits(cow.dorneRa?.areasAffected ?: ""),
                    treat,

                    bm.f_2.p(R.color.grey_dark_text, composer),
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
                    (composer.k(localTypography) as c9_2).j,
                    composer,
                    48,
                    0,
                    65528
                )
                // Runs right after the left column's only text, before the right column's policy
                // is built.
                u.i_2.u(composer, false, true, false, false)

                val insetYLarge = rowScope.c(modifier, 11.0f, true)
                // Takes the same two keys that the left column passed to d0 directly, along with
                // top and centerVertically.
                val rightColumnPolicy = LayoutGroupHelper.startGroups(composer, -483455358, top, centerVertically, composer, -1323940314)
                val rightDensity = composer.k(localDensity) as g2.b_2
                val rightLayoutDirection = composer.k(localLayoutDirection) as g2.j_2
                val rightViewConfiguration = composer.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                val rightColumnContent = androidx.compose.ui.layout.a_2.k(insetYLarge)
                if (!hasApplier) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.L) {
                    composer.l(nodeFactory)
                } else {
                    composer.s0()
                }
                composer.x = false
                u.i_2.q(
                    0,
                    rightColumnContent,
                    ak.b_2.q(composer, rightColumnPolicy, setMeasurePolicy, composer, rightDensity, setDensity, composer, rightLayoutDirection, setLayoutDirection, composer, rightViewConfiguration, setViewConfiguration, composer),
                    composer,
                    2058660585
                )
                val status = eg.a_2.i0(modifier, 0.0f, 0.0f, 3)
                // The dose line is the formatDoseAmount result, then " of ", the drug name and a
                // trailing space. A drugNameDdApp of exactly "Other" is replaced by
                // otherDrugDetail, so "Other" with "Iodine spray" ends in " of Iodine spray ". A
                // null name fails the check and shows "".
                a9_2.b(
                    TreatmentFormatter.formatDoseAmount(cow.dorneRa?.amountPerDose ?: "", cow.dorneRa?.amountType ?: "") + " of " + (
                        if ((cow.dorneRa?.drugNameDdApp).equals("Other", false))
                            cow.dorneRa?.otherDrugDetail ?: ""
                        else
                            cow.dorneRa?.drugNameDdApp ?: ""
                    ) + " ",
                    status,

                    bm.f_2.p(R.color.grey_dark_text, composer),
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
                    (composer.k(localTypography) as c9_2).j,
                    composer,
                    48,
                    0,
                    65528
                )
                val treat1 = eg.a_2.k0(modifier, 0.0f, 0.0f, 0.0f, 2.0f, 7)
                val status1 = cow.status

                // Only exact matches are relabelled: "Withholding" shows "In Withholding",
                // "Completed" shows "Returned to Vat", and a value such as "Active" is shown
                // unchanged.
                a9_2.b(
                    when (status1) {
                        "Withholding" -> "In Withholding"
                        "Completed" -> "Returned to Vat"
                        else -> status1
                    },
                    treat1,
                    bm.f_2.p(R.color.grey_dark_text, composer),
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
                    (composer.k(localTypography) as c9_2).j,
                    composer,
                    48,
                    0,
                    65528
                )
                // The date appears only when status is exactly "Completed" and completedDate is
                // non-empty; "Completed" with "" shows no date.
                if (((cow.status == "Completed") && (cow.completedDate.length > 0)) == true) {
                    val status2 = eg.a_2.i0(modifier, 0.0f, 0.0f, 3)
                    a9_2.b(
                        TreatmentFormatter.formatDisplayDate(cow.completedDate),
                        status2,
                        bm.f_2.p(R.color.grey_dark_text, composer),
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
                        (composer.k(localTypography) as c9_2).j,
                        composer,
                        48,
                        0,
                        65528
                    )
                }
                // These three calls plus the one after the left column's text make four, matching
                // the four blocks opened in this branch.
                u.i_2.u(composer, false, true, false, false)
                u.i_2.u(composer, false, true, false, false)
                u.i_2.u(composer, false, true, false, false)
            }
            else -> {
                // Reached by every kind other than 1, including kind 0 when renderContent is
                // called directly. captured must be an i4.z_2.
                kotlinx.coroutines.c0_2.c(
                    null,
                    true,
                    null,
                    "Disease/Condition",
                    null,
                    captured as i4.z_2,
                    false,
                    false,
                    null,
                    null,
                    null,
                    composable,
                    289840,
                    0,
                    1989
                )
            }
        }
    }
}
