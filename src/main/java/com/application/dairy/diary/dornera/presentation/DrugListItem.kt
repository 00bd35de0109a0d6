/*
 * Draws one row of the drug selection list. It is a function object called with an item scope, the
 * row's index, the composer and a change mask. The index's entry in state.drugSelectionList fills
 * a clickable card, and a click hands index, navigator and state to AddTreatmentAction. The card
 * has an outer vertical node holding a horizontal node: on the left is the drug_add image, and on
 * the right is a vertical node with a "Drug N" title row above the chosen drug name. Each node is
 * opened in nesting order and later followed by a u.i_2.u call, so a block added or removed needs
 * a matching change at the end.
 */
package com.application.dairy.diary.dornera.presentation

import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2
import app.dornera.ui.DorneRaViewModel
import app.treatment.ui.AppUtils

class DrugListItem(
    val state: DorneRaViewModel,
    val navigator: i4.z_2
) : (a0.g_2, Int, k0.i_2, Int) -> Unit {

    override fun invoke(
        item: a0.g_2,
        index: Int,
        composer: k0.i_2,
        changed: Int
    ) {
        // Every later call goes through members of k0.w_2, so the composer is cast once here;
        // dirty starts as the caller's mask and only gains bits below.
        val composerImpl = composer as k0.w_2
        var dirty = changed
        // The item bits are filled in only when the caller left them empty: e(item) picks 4 or 2,
        // and that value is or-ed with changed.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.e(item)) 4 else 2) or changed
        }
        // The same is done for index in the next bit group, where c(index) picks 32 or 16; bits
        // the caller already set are kept.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.c(index)) 32 else 16)
        }
        // When the masked dirty value equals 146 and D() holds, only X() runs and no node below is
        // emitted; any other combination rebuilds the whole card.
        if ((dirty and 0x2db) == 146 && composerImpl.D()) {
            composerImpl.X()
        } else {
            val modifier = v0.i_2.d
            val itemModifier = a0.g_2.a(item, modifier)
            // drugs serves both the last-row test and the name lookup, so index must be a valid
            // position in it or drugs[index] throws further down. Example of the spacing test:
            // with three drugs, index 2 passes 0f as the fourth value and indices 0 and 1 pass
            // 16f.
            val drugs = state.drugSelectionList
            // Item container; the last-index check decides the bottom spacing
            val cardModifier = eg.a_2.g0(
                AppUtils.clickableSimple(
                    com.bumptech.glide.d_2.t(
                        eg.a_2.k0(itemModifier, 0.0f, 8f, 0.0f, if (index == drugs.size - 1) 0f else 16f, 5),
                        bm.f_2.p(R.color.grey_background, composer)
                    ),
                    AddTreatmentAction(index, 4, navigator, state)
                ),
                16f
            )

            // Outer vertical layout node
            composerImpl.d0(-483455358)
            // This arrangement and alignment are reused for the details node further down.
            val columnArrangement = z.k_2.c
            val columnAlignment = wh.a_2.I
            val outerPolicy = z.z_2.a(columnArrangement, columnAlignment, composer)
            composerImpl.d0(-1323940314)
            // These three locals are read again for every nested node, and each node gets its own
            // values through e0.
            val densityLocal = androidx.compose.ui.platform.c1_2.e
            val outerDensity = composerImpl.k(densityLocal) as g2.b_2
            val layoutDirectionLocal = androidx.compose.ui.platform.c1_2.k
            val outerLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
            val viewConfigurationLocal = androidx.compose.ui.platform.c1_2.p
            val outerViewConfiguration = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
            // nodeFactory and the four setters fetched below are shared by all four nodes in this
            // row.
            val nodeFactory = p1.g_2.b
            val outerContent = androidx.compose.ui.layout.a_2.k(cardModifier)
            // hasApplier is computed once; before each of the four nodes,
            // com.bumptech.glide.e_2.P() runs when composerImpl.a is not a k0.c_2.
            val hasApplier = composerImpl.a is k0.c_2
            if (!hasApplier) {
                com.bumptech.glide.e_2.P()
            }
            composerImpl.g0()
            // The L flag chooses between l(nodeFactory) and s0(), and x is cleared afterwards; the
            // same sequence repeats for every node.
            if (composerImpl.L) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.s0()
            }
            composerImpl.x = false
            val setMeasurePolicy = p1.g_2.e
            // Values reach e0 in a fixed order (policy, density, layout direction, view
            // configuration), each with its matching setter.
            com.bumptech.glide.e_2.e0(composer, outerPolicy, setMeasurePolicy)
            val setDensity = p1.g_2.d
            com.bumptech.glide.e_2.e0(composer, outerDensity, setDensity)
            val setLayoutDirection = p1.g_2.f
            com.bumptech.glide.e_2.e0(composer, outerLayoutDirection, setLayoutDirection)
            val setViewConfiguration = p1.g_2.g
            // For the outer node only, the view configuration goes through u.i_2.j. Its result is
            // passed straight to u.i_2.p with outerContent, which carries the grey_background
            // color and the click action.
            u.i_2.p(
                0,
                outerContent,
                u.i_2.j(composer, outerViewConfiguration, setViewConfiguration, composerImpl, composer),
                composer,
                composerImpl,
                2058660585
            )

            // Horizontal node holding the drug image and the text details
            val rowAlignment = wh.a_2.G
            composerImpl.d0(693286680)
            val rowArrangement = z.k_2.a
            val rowPolicy = z.w0_2.a(rowArrangement, rowAlignment, composer)
            composerImpl.d0(-1323940314)
            val rowDensity = composerImpl.k(densityLocal) as g2.b_2
            val rowLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
            val rowViewConfiguration = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
            // The row and details nodes take the plain modifier, so the color, click and spacing
            // stay on the card alone.
            val rowContent = androidx.compose.ui.layout.a_2.k(modifier)
            if (!hasApplier) {
                com.bumptech.glide.e_2.P()
            }
            composerImpl.g0()
            if (composerImpl.L) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.s0()
            }
            composerImpl.x = false
            com.bumptech.glide.e_2.e0(composer, rowPolicy, setMeasurePolicy)
            com.bumptech.glide.e_2.e0(composer, rowDensity, setDensity)
            com.bumptech.glide.e_2.e0(composer, rowLayoutDirection, setLayoutDirection)
            com.bumptech.glide.e_2.e0(composer, rowViewConfiguration, setViewConfiguration)
            composerImpl.r()
            u.i_2.p(0, rowContent, k0.y1_2(composer), composer, composerImpl, 2058660585)
            // The image has an empty content description, and 12f is the only non-zero value given
            // to eg.a_2.k0 for it.
            eg.a_2.f(
                im.c_2.W(R.drawable.drug_add, composer),
                "",
                eg.a_2.k0(modifier, 0.0f, 0.0f, 12f, 0.0f, 11),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )

            // Vertical node with the title row and the selected drug name
            composerImpl.d0(-483455358)
            // The details node reuses the outer node's arrangement and alignment but builds a
            // fresh policy and reads the locals again.
            val detailsPolicy = z.z_2.a(columnArrangement, columnAlignment, composer)
            composerImpl.d0(-1323940314)
            val detailsDensity = composerImpl.k(densityLocal) as g2.b_2
            val detailsLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
            val detailsViewConfiguration = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
            val detailsContent = androidx.compose.ui.layout.a_2.k(modifier)
            if (!hasApplier) {
                com.bumptech.glide.e_2.P()
            }
            composerImpl.g0()
            if (composerImpl.L) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.s0()
            }
            composerImpl.x = false
            com.bumptech.glide.e_2.e0(composer, detailsPolicy, setMeasurePolicy)
            com.bumptech.glide.e_2.e0(composer, detailsDensity, setDensity)
            com.bumptech.glide.e_2.e0(composer, detailsLayoutDirection, setLayoutDirection)
            com.bumptech.glide.e_2.e0(composer, detailsViewConfiguration, setViewConfiguration)
            composerImpl.r()
            u.i_2.p(0, detailsContent, k0.y1_2(composer), composer, composerImpl, 2058660585)

            // Title row: "Drug N", flexible gap, select icon
            val titleRowModifier = eg.a_2.k0(z.a1_2.g(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 4f, 7)
            // The title row shares rowArrangement with the image row but uses alignment wh.a_2.F
            // instead of G.
            val titleRowAlignment = wh.a_2.F
            composerImpl.d0(693286680)
            val titlePolicy = z.w0_2.a(rowArrangement, titleRowAlignment, composer)
            composerImpl.d0(-1323940314)
            val titleDensity = composerImpl.k(densityLocal) as g2.b_2
            val titleLayoutDirection = composerImpl.k(layoutDirectionLocal) as g2.j_2
            val titleViewConfiguration = composerImpl.k(viewConfigurationLocal) as androidx.compose.ui.platform.e2_2
            val titleContent = androidx.compose.ui.layout.a_2.k(titleRowModifier)
            if (!hasApplier) {
                com.bumptech.glide.e_2.P()
            }
            composerImpl.g0()
            if (composerImpl.L) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.s0()
            }
            composerImpl.x = false
            com.bumptech.glide.e_2.e0(composer, titlePolicy, setMeasurePolicy)
            com.bumptech.glide.e_2.e0(composer, titleDensity, setDensity)
            com.bumptech.glide.e_2.e0(composer, titleLayoutDirection, setLayoutDirection)
            com.bumptech.glide.e_2.e0(composer, titleViewConfiguration, setViewConfiguration)
            composerImpl.r()
            // Unlike the other nodes, titleContent is invoked directly, and d0 is then called
            // separately with 2058660585.
            titleContent.invoke(k0.y1_2(composer), composer, 0)
            composerImpl.d0(2058660585)
            // Titles are one-based: index 0 shows "Drug 1" and index 4 shows "Drug 5".
            val title = "Drug ${index + 1}"
            val typographyLocal = d9_2.a
            val titleStyle = (composerImpl.k(typographyLocal) as c9_2).i
            val titleColor = bm.f_2.p(R.color.grey_dark_faint_text, composer)
            a9_2.b(
                title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, titleStyle, composer, 0, 0, 65530
            )
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
            }
            val spacerWeight = z.g0_2(1.0f, true)
            modifier.n(spacerWeight)
            eg.a_2.n(spacerWeight, composer, 0)
            val selectIcon = im.a_2.y()
            val iconModifier = z.a1_2.k(modifier, 24f)
            val iconTint: Long
            // Both branches start from R.color.black_diary, and only when yd.c_2.K(composer) holds
            // is it combined with bm.h_2.i(composer, 0) through a1.s_2.b. Each branch opens its
            // own d0 key and ends with s(false), so the group shape is the same whichever branch
            // runs.
            if (yd.c_2.K(composer)) {
                composerImpl.d0(2048214387)
                iconTint = a1.s_2.b(bm.f_2.p(R.color.black_diary, composer), bm.h_2.i(composer, 0))
                composerImpl.s(false)
            } else {
                composerImpl.d0(2048214514)
                iconTint = bm.f_2.p(R.color.black_diary, composer)
                composerImpl.s(false)
            }
            // The icon's content description is "Select", and its modifier is built with the fixed
            // value 24f.
            g0.l3_2.b(selectIcon, "Select", iconModifier, iconTint, composer, 432, 0)
            u.i_2.u(composerImpl, false, true, false, false)

            // Selected drug name; "Other" shows the name entered by the user
            val isOther = drugs[index].treatmentName == "Other"
            // Example: an entry named "Other" with otherDiscription "Mixed dose" shows "Mixed
            // dose", while an entry named "Oxytetracycline" is shown as is.
            val selectionItem = drugs[index]
            val drugName = if (isOther) selectionItem.otherDiscription else selectionItem.treatmentName
            val nameStyle = (composerImpl.k(typographyLocal) as c9_2).i
            a9_2.b(
                drugName, null, bm.f_2.p(R.color.grey_dark_text, composer), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530
            )
            // One call follows each remaining block in reverse order of opening (details, image
            // row, outer), so a block added above needs its own matching call here.
            u.i_2.u(composerImpl, false, true, false, false)
            u.i_2.u(composerImpl, false, true, false, false)
            u.i_2.u(composerImpl, false, true, false, false)
        }
    }
}
