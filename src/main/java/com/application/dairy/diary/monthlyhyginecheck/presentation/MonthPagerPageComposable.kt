package com.application.dairy.diary.monthlyhyginecheck.presentation

import k0.i_2

class MonthPagerPageComposable(
    val host: MhcViewModel,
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
        // The captured values are reused as they are.
        MhcChecksScreen(host, pageIndex, pageCount, titleText, subtitleText, footerText, onClose)
    }
}
