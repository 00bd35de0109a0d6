/*
 * Renders one row of the treatment form as a three-argument composable body, picking the row by
 * index and reading its text from DorneRaViewModel state. p2 is the composer and p3 an int of
 * change flags, while p1 is never read. Indices 0 to 4 show the disease/condition, drug, dose,
 * method and milk withholding fields. Index 5 draws a Continue button whose enabled flag comes
 * from form completeness, 6 shows the combined milk withholding, and any other index shows the
 * treatment start date. Every branch hands onClick to its field or button, and branches 0, 6 and
 * the default wrap their field in the same node-building sequence.
 */
package com.application.dairy.diary.dornera.presentation

import app.util2.TreatmentFormatter
import p1.g_2
import app.dornera.ui.DorneRaViewModel

/**
 * index picks the branch in invoke; an index outside 0 to 6 falls to the start-date branch rather
 * than failing.
 */
class TreatmentFormItemContent(
    val state: DorneRaViewModel,
    val modifier: v0.l_2,
    val onClick: () -> Unit,
    val index: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes modifier and state in the opposite order and delegates, so both argument orders build
     * the same object.
     */
    constructor(modifier: v0.l_2, state: DorneRaViewModel, onClick: () -> Unit, index: Int) :
        this(state, modifier, onClick, index)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These labels are used only by branch 4 and the default branch.
        val label = "MILK WITHHOLDING"
        val label3 = "Milk Withholding"
        val label2 = "TREATMENT START DATE"
        when (this.index) {
            0 -> {
                // A p3 that is not a Number throws ClassCastException here, before any rendering.
                val intValue = (p3 as Number).toInt()
                val composer3 = p2 as k0.i_2
                // Skip when the composer reports nothing changed
                if ((intValue and 81) == 16) {
                    // 81 keeps bits 0, 4 and 6 of the flags, and the test passes only when bit 4
                    // alone of those is set: 16 or 18 gives 16 and can skip, while 17 gives 17 and
                    // always renders. Even then the branch skips only if D() returns true, after
                    // calling X().
                    val skipComposer = composer3 as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return Unit
                    }
                }
                val columnModifier = eg.a_2.k0(v0.i_2.d, 12.0f, 12.0f, 0.0f, 0.0f, 12)
                val composer4 = composer3 as k0.w_2
                // Column node wrapping the field
                composer4.d0(-483455358)
                val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composer4)
                composer4.d0(-1323940314)
                val density = composer4.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = composer4.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration = composer4.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeFactory = g_2.b
                val content = androidx.compose.ui.layout.a_2.k(columnModifier)
                // When composer4.a is not a k0.c_2, e_2.P is called and a NullPointerException is
                // thrown, so nothing after this renders.
                if (composer4.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer4.g0()
                // composer4.L chooses between l(nodeFactory) and s0(); the x flag is then set
                // false before the values below are stored.
                if (composer4.L) {
                    composer4.l(nodeFactory)
                } else {
                    composer4.s0()
                }
                composer4.x = false
                // measurePolicy, density and layoutDirection are each stored with their own g_2
                // key; viewConfiguration and the content built from columnModifier go into the
                // u.i_2.s call.
                com.bumptech.glide.e_2.e0(composer4, measurePolicy, g_2.e)
                com.bumptech.glide.e_2.e0(composer4, density, g_2.d)
                com.bumptech.glide.e_2.e0(composer4, layoutDirection, g_2.f)
                u.i_2.s(composer4, viewConfiguration, g_2.g, composer4, content, composer4, 0, 2058660585)
                // Passes 24624 as the first flags value, where branches 1 to 4 and 6 pass 24630.
                kotlin.jvm.internal.k_2.g(
                    24624, 0,
                    composer4, this.modifier,
                    "DISEASE/CONDITION", state.diseaseCondition.value as String, "Disease/Condition", onClick
                )
                // Paired with the d0 calls above; branch 6 and the default branch repeat this
                // whole sequence and end the same way.
                u.i_2.u(composer4, false, true, false, false)
            }
            1 -> {
                val intValue2 = (p3 as Number).toInt()
                val composer3 = p2 as k0.i_2
                if ((intValue2 and 81) == 16) {
                    val skipComposer = composer3 as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return Unit
                    }
                }
                // Branches 1 to 4 skip the node sequence and pass composer3 straight to k_2.g; a
                // state value that is not a String throws on the cast.
                val drugTranslated = state.drug.value as String
                kotlin.jvm.internal.k_2.g(
                    24630, 0,
                    composer3, this.modifier,
                    "DRUG", drugTranslated, "Drug", onClick
                )
            }
            2 -> {
                val intValue3 = (p3 as Number).toInt()
                val composer3 = p2 as k0.i_2
                if ((intValue3 and 81) == 16) {
                    val skipComposer = composer3 as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return Unit
                    }
                }
                val translatedDoseParts = state.dose.value as String
                // Passes the dose summary through xq.m_2.l1 with "Tube(s)" and "tube", the same
                // call PopulateTreatmentForm makes with "hr" and "" to strip that suffix.
                val contentDesc = xq.m_2.l1(
                    translatedDoseParts,
                    "Tube(s)",
                    "tube",
                    false
                )
                kotlin.jvm.internal.k_2.g(
                    24630, 0,
                    composer3, this.modifier,
                    "DOSE", contentDesc, "Dose", onClick
                )
            }
            3 -> {
                val intValue4 = (p3 as Number).toInt()
                val composer3 = p2 as k0.i_2
                if ((intValue4 and 81) == 16) {
                    val skipComposer = composer3 as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return Unit
                    }
                }
                val methodTranslated = state.method.value as String
                kotlin.jvm.internal.k_2.g(
                    24630, 0,
                    composer3, this.modifier,
                    "METHOD", methodTranslated, "Method", onClick
                )
            }
            4 -> {
                val intValue5 = (p3 as Number).toInt()
                val composer3 = p2 as k0.i_2
                if ((intValue5 and 81) == 16) {
                    val skipComposer = composer3 as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return Unit
                    }
                }
                // Uses the label constants declared at the top of invoke.
                val withdrawalTranslated = state.milkWithholding.value as String
                kotlin.jvm.internal.k_2.g(
                    24630, 0,
                    composer3, this.modifier,
                    label, withdrawalTranslated, label3, onClick
                )
            }
            5 -> {
                val intValue6 = (p3 as Number).toInt()
                val composer3 = p2 as k0.i_2
                if ((intValue6 and 81) == 16) {
                    val skipComposer = composer3 as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return Unit
                    }
                }
                // Unlike the field rows, the button modifier is derived from this.modifier rather
                // than v0.i_2.d.
                val buttonModifier = eg.a_2.k0(this.modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13)
                val drugState = state.drug.value as String
                // The button rebuilds both summaries from the separate fields instead of reading
                // dose and milkWithholding, so edits to the fields count even when those summaries
                // are stale. The holding period here also includes milkWithholdingCondition.
                val doseState = TreatmentFormatter.formatDoseSummary(
                    (state.doseAmount.value as a2.f0_2).a.d,
                    state.doseUnit.value as String,
                    (state.doseFrequency.value as a2.f0_2).a.d,
                    state.doseInterval.value as String
                )
                val methodState = state.method.value as String
                val withdrawalState = TreatmentFormatter.formatHoldingPeriod(
                    (state.milkWithholdingAmount.value as a2.f0_2).a.d,
                    state.milkWithholdingUnit.value as String,
                    state.milkWithholdingCondition.value as String,
                    state.milkWithholdingComment.value as String
                )
                val duration = (state.duration.value as a2.f0_2).a.d
                // Enabled only when isComplete accepts the drug, dose, method, withholding and
                // duration. When the drug matches "Other" through T0 with true, otherDrug's text
                // must also be accepted; for any other drug that second check is taken as true.
                kotlinx.coroutines.c0_2.m(
                    buttonModifier,
                    "Continue",
                    onClick,
                    TreatmentFormatter.isComplete(
                        drugState,
                        doseState,
                        methodState,
                        withdrawalState,
                        duration
                    ) && (if (xq.m_2.T0(drugState, "Other", true))
                        TreatmentFormatter.isComplete((state.otherDrug.value as a2.f0_2).a.d)
                    else true),
                    0L, 0L, 0L, null, false, composer3, 54, 496
                )
            }
            6 -> {
                val intValue7 = (p3 as Number).toInt()
                val composer3 = p2 as k0.i_2
                if ((intValue7 and 81) == 16) {
                    val skipComposer = composer3 as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return Unit
                    }
                }
                // Same node sequence as branch 0, but built from a modifier with 12.0f in its
                // first and third values rather than its first two.
                val marginTop4 = eg.a_2.k0(v0.i_2.d, 12.0f, 0.0f, 12.0f, 0.0f, 10)
                val composer4 = composer3 as k0.w_2
                // Column node wrapping the field
                composer4.d0(-483455358)
                val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composer4)
                composer4.d0(-1323940314)
                val density = composer4.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = composer4.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration = composer4.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeFactory = g_2.b
                val content = androidx.compose.ui.layout.a_2.k(marginTop4)
                if (composer4.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer4.g0()
                if (composer4.L) {
                    composer4.l(nodeFactory)
                } else {
                    composer4.s0()
                }
                composer4.x = false
                com.bumptech.glide.e_2.e0(composer4, measurePolicy, g_2.e)
                com.bumptech.glide.e_2.e0(composer4, density, g_2.d)
                com.bumptech.glide.e_2.e0(composer4, layoutDirection, g_2.f)
                u.i_2.s(composer4, viewConfiguration, g_2.g, composer4, content, composer4, 0, 2058660585)
                // The combined summary is built from primaryField, primaryPrefix and primarySuffix
                // with an empty condition slot, and it is not kept in any state.
                kotlin.jvm.internal.k_2.g(
                    24630, 0, composer4, this.modifier, "COMBINED MILK WITHHOLDING",
                    TreatmentFormatter.formatHoldingPeriod(
                        (state.primaryField.value as a2.f0_2).a.d,
                        state.primaryPrefix.value as String,
                        "",
                        state.primarySuffix.value as String
                    ),
                    "Combined Milk Withholding", onClick
                )
                u.i_2.u(composer4, false, true, false, false)
            }
            else -> {
                // Every index other than 0 to 6 lands here.
                val intValue9 = (p3 as Number).toInt()
                val composer3 = p2 as k0.i_2
                if ((intValue9 and 81) == 16) {
                    val skipComposer = composer3 as k0.w_2
                    if (skipComposer.D()) {
                        skipComposer.X()
                        return Unit
                    }
                }
                val marginTop3 = eg.a_2.k0(v0.i_2.d, 12.0f, 0.0f, 12.0f, 0.0f, 10)
                val composer4 = composer3 as k0.w_2
                // Column node wrapping the field
                composer4.d0(-483455358)
                val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composer4)
                composer4.d0(-1323940314)
                val density = composer4.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = composer4.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration = composer4.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeFactory = g_2.b
                val content = androidx.compose.ui.layout.a_2.k(marginTop3)
                if (composer4.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                    throw NullPointerException()
                }
                composer4.g0()
                if (composer4.L) {
                    composer4.l(nodeFactory)
                } else {
                    composer4.s0()
                }
                composer4.x = false
                com.bumptech.glide.e_2.e0(composer4, measurePolicy, g_2.e)
                com.bumptech.glide.e_2.e0(composer4, density, g_2.d)
                com.bumptech.glide.e_2.e0(composer4, layoutDirection, g_2.f)
                u.i_2.s(composer4, viewConfiguration, g_2.g, composer4, content, composer4, 0, 2058660585)
                // Uses k_2.f instead of k_2.g, with flags 3126 and "DD/MM/YYYY" as the third text.
                kotlin.jvm.internal.k_2.f(
                    3126, 0, composer4, this.modifier, label2,
                    state.treatmentStartDate.value as String, "DD/MM/YYYY", onClick
                )
                u.i_2.u(composer4, false, true, false, false)
            }
        }
        // Branches that skipped have already returned Unit; every other branch reaches this
        // return.
        return Unit
    }
}
