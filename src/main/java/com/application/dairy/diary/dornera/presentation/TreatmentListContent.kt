/*
 * Composable content lambda that stores every argument of TreatmentListKt.TreatmentList and calls
 * it with the composer supplied at invocation. The Int given with the composer is not read.
 * Instead, changedFlags with its lowest bit set and defaultFlags each go through e_2.l0, while
 * extraFlags is passed unchanged.
 */
package com.application.dairy.diary.dornera.presentation

import app.banner.BannerPalette
import app.components.TreatmentListKt
import k0.a1_2
import k0.i_2
import v0.l_2

class TreatmentListContent(
    private val modifier: l_2,
    private val title: String,
    private val items: List<Any>,
    private val palette: BannerPalette,
    private val selectedState: a1_2<*>,
    private val expandedState: a1_2<*>,
    private val filterState: a1_2<*>,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val enabled: Boolean,
    private val searchState: a1_2<*>,
    private val sortState: a1_2<*>,
    private val loading: Boolean,
    private val refreshing: Boolean,
    private val delayMillis: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val extraFlags: Int
) : Function2<i_2, Int, Unit> {
    override fun invoke(p1: i_2, p2: Int) {
        // Arguments must keep TreatmentList's parameter order. The composer goes after delayMillis
        // and before the three flag values.
        TreatmentListKt.TreatmentList(
            modifier,
            title,
            items,
            palette,
            selectedState,
            expandedState,
            filterState,
            showHeader,
            showFooter,
            enabled,
            searchState,
            sortState,
            loading,
            refreshing,
            delayMillis,
            p1,
            com.bumptech.glide.e_2.l0(changedFlags or 1),
            com.bumptech.glide.e_2.l0(defaultFlags),
            extraFlags
        )
    }
}
