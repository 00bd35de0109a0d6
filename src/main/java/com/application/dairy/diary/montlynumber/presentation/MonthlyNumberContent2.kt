/*
 * Wraps MonthlyNumberContent as a composable lambda, forwarding the stored host, texts, flags and
 * view model together with the composer it receives. The incoming int p2 is ignored; only the
 * stored changedBits, with 1 ORed in and passed through e_2.l0, and defaultBits reach the call.
 */
package com.application.dairy.diary.montlynumber.presentation

import content.MonthlyNumberContent
import app.sync4.MainViewModel

class MonthlyNumberContent2(
    val host: i4.z_2,
    val titleText: String,
    val subtitleText: String,
    val descriptionText: String,
    val footerText: String,
    val isEnabled: Boolean,
    val lazyItemsHelper: Boolean,
    val viewModel: MainViewModel,
    val changedBits: Int,
    val defaultBits: Int,
) : (k0.i_2, Int) -> Unit {

  override fun invoke(
      p1: k0.i_2,
      p2: Int,
  ) {
    MonthlyNumberContent(
        host,
        titleText,
        subtitleText,
        descriptionText,
        footerText,
        isEnabled,
        lazyItemsHelper,
        viewModel,
        p1,
        com.bumptech.glide.e_2.l0(changedBits or 1),
        defaultBits,
    )
  }
}
