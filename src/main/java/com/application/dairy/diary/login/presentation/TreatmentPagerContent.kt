/*
 * Renders pager content for the page index returned by pagerState.l(). Pages 0, 1 and 2 first
 * record a status in viewModel.treatmentTabStatus, under "wht" or "at" depending on
 * isWhtTreatment, and then, when entries is non-empty, draw DorneRaContent for the entry with the
 * same index. Pages 0 and 1 call v.j_2.h with viewModel.searchText before the content. Page 2
 * instead wraps the content in two nested columns with two remembered flags and a field bound to
 * searchText, and passes the current search text on to DorneRaContent. Any other index emits no
 * content.
 */
package com.application.dairy.diary.login.presentation

import com.application.dairy.diary.dornera.presentation.ComposeLayoutHelpers
import kotlin.jvm.internal.Lambda
import app.treatment.ui.DorneRaContent
import app.sync4.MainViewModel

/**
 * entries is indexed by page number 0 to 2, listState is passed to every page, and changedFlags
 * feeds the flag value given to DorneRaContent.
 */
class TreatmentPagerContent(
    val pagerState: d9.q_2,
    val isWhtTreatment: Boolean,
    val viewModel: MainViewModel,
    val entries: List<Map<String, List<app.sync3.AllTreatmentModel>>>,
    val listState: i4.z_2,
    val changedFlags: Int,
) : Lambda<Any?>(4), oq.g_2 {

    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val composer1 = composer as k0.i_2
        val dirty = (changed as Number).toInt()
        // Because of &&, D() is called only when the masked flags equal 16; when both hold, X()
        // runs and no page is drawn.
        if ((dirty and 0x51) == 16 && (composer1 as k0.w_2).D()) {
            composer1.X()
        } else {
            // Only indexes 0, 1 and 2 draw content; each branch opens with d0 and its own key and
            // closes with s(false).
            when (pagerState.l()) {
                0 -> {
                    val composerImpl = composer1 as k0.w_2
                    composerImpl.d0(-786473587)
                    if (isWhtTreatment) {
                        // apply changes the existing map and returns it, so the same instance is
                        // assigned back and entries under the other key survive; for example, a
                        // WHT page 0 sets "wht" to "whtTreating" and leaves any "at" entry as it
                        // is.
                        viewModel.treatmentTabStatus.value =
                            (viewModel.treatmentTabStatus.value as MutableMap<String, String>).apply {
                                put(
                                    "wht",
                                    "whtTreating"
                                )
                            }
                    } else {
                        viewModel.treatmentTabStatus.value =
                            (viewModel.treatmentTabStatus.value as MutableMap<String, String>).apply {
                                put(
                                    "at",
                                    "atTreating"
                                )
                            }
                    }
                    // Pages 0 and 1 call v.j_2.h with an empty string, 0L, 6 and searchText before
                    // the content; page 2 does not.
                    v.j_2.h("", 0L, 6, viewModel.searchText)
                    // When entries is empty, the page shows nothing beyond the status write.
                    if (entries.isNotEmpty()) {
                        // After the shift and the 0xe000 mask, only bits 10 to 12 of changedFlags
                        // survive; for example, changedFlags 0x400 becomes 0x2000, so the argument
                        // is 0x31c8. Pages 0 and 1 pass null and 32 as their other values, while
                        // page 2 passes the search text and 0.
                        DorneRaContent(
                            viewModel, entries[0], 0, listState, isWhtTreatment, null,
                            composerImpl, 0x11c8 or (0xe000 and (changedFlags shl 3)), 32
                        )
                    }
                    composerImpl.s(false)
                }

                // Same as page 0, but it records the Withhold status and draws entries[1].
                1 -> {
                    val composerImpl = composer1 as k0.w_2
                    composerImpl.d0(-786472960)
                    if (isWhtTreatment) {
                        viewModel.treatmentTabStatus.value =
                            (viewModel.treatmentTabStatus.value as MutableMap<String, String>).apply {
                                put(
                                    "wht",
                                    "whtWithhold"
                                )
                            }
                    } else {
                        viewModel.treatmentTabStatus.value =
                            (viewModel.treatmentTabStatus.value as MutableMap<String, String>).apply {
                                put(
                                    "at",
                                    "atWithhold"
                                )
                            }
                    }
                    v.j_2.h("", 0L, 6, viewModel.searchText)
                    if (entries.isNotEmpty()) {
                        DorneRaContent(
                            viewModel,
                            entries[1],
                            1,
                            listState,
                            isWhtTreatment, null,
                            composerImpl,
                            0x11c8 or (0xe000 and (changedFlags shl 3)),
                            32
                        )
                    }
                    composerImpl.s(false)
                }

                // Page 2 records the Completed status and, unlike pages 0 and 1, skips v.j_2.h and
                // builds a layout around the content.
                2 -> {
                    val composerImpl = composer1 as k0.w_2
                    composerImpl.d0(-786472332)
                    if (isWhtTreatment) {
                        viewModel.treatmentTabStatus.value =
                            (viewModel.treatmentTabStatus.value as MutableMap<String, String>).apply {
                                put(
                                    "wht",
                                    "whtCompleted"
                                )
                            }
                    } else {
                        viewModel.treatmentTabStatus.value =
                            (viewModel.treatmentTabStatus.value as MutableMap<String, String>).apply {
                                put(
                                    "at",
                                    "atCompleted"
                                )
                            }
                    }

                    // All of page 2, the field included, sits inside this check, so an empty list
                    // leaves page 2 blank apart from the status write.
                    if (entries.isNotEmpty()) {
                        val modifierCompanion = v0.i_2.d
                        // The outer column's modifier carries 12 as its second value; the inner
                        // column uses the bare companion.
                        val outerModifier = eg.a_2.k0(modifierCompanion, 0.0f, 12f, 0.0f, 0.0f, 13)
                        composerImpl.d0(-483455358)
                        val verticalArrangement = z.k_2.c
                        val horizontalAlignment = wh.a_2.I
                        val measurePolicy = z.z_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                        composerImpl.d0(-1323940314)
                        val localDensity = androidx.compose.ui.platform.c1_2.e
                        val density = composerImpl.k(localDensity) as g2.b_2
                        val localLayoutDirection = androidx.compose.ui.platform.c1_2.k
                        val layoutDirection = composerImpl.k(localLayoutDirection) as g2.j_2
                        val localViewConfiguration = androidx.compose.ui.platform.c1_2.p
                        val viewConfiguration =
                            composerImpl.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                        val nodeFactory = p1.g_2.b
                        val materializer = androidx.compose.ui.layout.a_2.k(outerModifier)
                        // Read once for both columns; when it is false, e_2.P() runs and a
                        // NullPointerException is thrown before any node starts.
                        val hasApplier = composerImpl.a is k0.c_2
                        if (!hasApplier) {
                            com.bumptech.glide.e_2.P()
                            throw NullPointerException()
                        }
                        composerImpl.g0()
                        if (composerImpl.L) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.s0()
                        }
                        composerImpl.x = false
                        val setMeasurePolicy = p1.g_2.e
                        com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, setMeasurePolicy)
                        val setDensity = p1.g_2.d
                        com.bumptech.glide.e_2.e0(composerImpl, density, setDensity)
                        val setLayoutDirection = p1.g_2.f
                        com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, setLayoutDirection)
                        val setViewConfiguration = p1.g_2.g
                        // The view-configuration step goes through u.i_2.k and then
                        // ComposeLayoutHelpers.materializeAndStartGroups, together with the
                        // materializer and both keys, before the inner column is set up.
                        ComposeLayoutHelpers.materializeAndStartGroups(
                            0, materializer,
                            u.i_2.k(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                            composerImpl, 2058660585, -483455358
                        )
                        val innerMeasurePolicy = z.z_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                        composerImpl.d0(-1323940314)
                        val innerDensity = composerImpl.k(localDensity) as g2.b_2
                        val innerLayoutDirection = composerImpl.k(localLayoutDirection) as g2.j_2
                        val innerViewConfiguration =
                            composerImpl.k(localViewConfiguration) as androidx.compose.ui.platform.e2_2
                        val innerMaterializer = androidx.compose.ui.layout.a_2.k(modifierCompanion)
                        if (!hasApplier) {
                            com.bumptech.glide.e_2.P()
                            throw NullPointerException()
                        }
                        composerImpl.g0()
                        if (composerImpl.L) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.s0()
                        }
                        composerImpl.x = false
                        // The inner column's four setters go together through ak.b_2.q, in the
                        // same order of policy, density, direction and configuration used for the
                        // outer column.
                        innerMaterializer.invoke(
                            ak.b_2.q(
                                composerImpl, innerMeasurePolicy, setMeasurePolicy, composerImpl,
                                innerDensity, setDensity, composerImpl, innerLayoutDirection, setLayoutDirection,
                                composerImpl, innerViewConfiguration, setViewConfiguration, composerImpl
                            ),
                            composerImpl,
                            0
                        )
                        composerImpl.d0(2058660585)
                        composerImpl.d0(-492369756)
                        // Each flag comes from G(). A new e_2.X(false) is made and handed to q0
                        // only when that value is the same object as emptySlot; otherwise the
                        // object already there is reused.
                        var fieldFlagSlot = composerImpl.G()
                        val emptySlot = be.a_2.h
                        if (fieldFlagSlot === emptySlot) {
                            fieldFlagSlot = com.bumptech.glide.e_2.X(false)
                            composerImpl.q0(fieldFlagSlot)
                        }
                        composerImpl.s(false)
                        val textFieldFlag = fieldFlagSlot as k0.a1_2<Any?>
                        composerImpl.d0(-492369756)
                        var changeFlagSlot = composerImpl.G()
                        if (changeFlagSlot === emptySlot) {
                            changeFlagSlot = com.bumptech.glide.e_2.X(false)
                            composerImpl.q0(changeFlagSlot)
                        }
                        composerImpl.s(false)
                        val valueChangedFlag = changeFlagSlot as k0.a1_2<Any?>
                        val sidePadding = 16f
                        val fieldModifier = eg.a_2.j0(modifierCompanion, sidePadding, 0f, sidePadding, 8)
                        val searchTextState = viewModel.searchText
                        composerImpl.d0(1157296644)
                        // The callback is rebuilt when e(valueChangedFlag) returns true or the
                        // slot still holds emptySlot, so it refers to the current
                        // valueChangedFlag.
                        val flagChanged = composerImpl.e(valueChangedFlag)
                        var onValueChange = composerImpl.G()
                        if (flagChanged || onValueChange === emptySlot) {
                            onValueChange = FlagStateLambda(valueChangedFlag, 0)
                            composerImpl.q0(onValueChange)
                        }
                        composerImpl.s(false)
                        // This call receives the padded modifier, viewModel.searchText, the first
                        // flag and the callback; the second flag reaches it only through the
                        // callback.
                        kotlin.jvm.internal.k_2.h(
                            fieldModifier, searchTextState, null, textFieldFlag, onValueChange as oq.c_2,
                            null, null, null, composerImpl, 3072, 228
                        )
                        u.i_2.u(composerImpl, false, true, false, false)
                        // Reads the search text's value at this pass and passes it along with
                        // entries[2] and 0 as the last value.
                        DorneRaContent(
                            viewModel, entries[2], 2, listState, isWhtTreatment,
                            (viewModel.searchText.value as a2.f0_2).a.d,
                            composerImpl, 0x11c8 or (0xe000 and (changedFlags shl 3)), 0
                        )
                        u.i_2.u(composerImpl, false, true, false, false)
                    }
                    composerImpl.s(false)
                }

                else -> {
                    // Any other index from pagerState.l() calls only d0 and s(false) and emits no
                    // content.
                    val composerImpl = composer1 as k0.w_2
                    composerImpl.d0(-786470745)
                    composerImpl.s(false)
                }
            }
        }
        return cq.n_2.a
    }
}
