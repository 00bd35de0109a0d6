package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.bumptech.glide.e_2
import k0.i_2
import kotlinx.coroutines.c0_2

class MonthPagerPageComposable(
    val host: MonthlyHygieneCheckViewModel,
    val pageIndex: Int,
    val pageCount: Int,
    val titleText: String,
    val subtitleText: String,
    val footerText: String,
    val onClose: () -> Unit,
    val defaultFlags: Int,
    val defaultMask: Int
) : (i_2, Int) -> Unit {
    // Re-runs the composable with the captured arguments on recomposition
    override fun invoke(composer: i_2, changed: Int) {
        // Bit 1 is always set on defaultFlags before e_2.l0, while defaultMask passes through
        // unchanged. The captured values are reused as they are.
        c0_2.v(
            host,
            pageIndex,
            pageCount,
            titleText,
            subtitleText,
            footerText,
            onClose,
            composer,
            e_2.l0(defaultFlags or 1),
            defaultMask
        )
    }
}
