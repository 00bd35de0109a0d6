/*
 * Draws one indicator dot by passing its position, count and two colors to
 * ComposeHelper.indicatorDot.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composer
import app.crash.ComposeHelper

class ButtonWrapperContent(
  private val index: Int,
  private val count: Int,
  private val changedFlags: Int,
  private val colorA: Long,
  private val colorB: Long,
) : (Composer, Int) -> Unit {
  /**
   * Sends changedFlags with bit 0 set through com.bumptech.glide.e_2.l0, so 6 becomes 7. The
   * changed value given to invoke is ignored.
   */
  fun renderButton(composer: Composer) {
    ComposeHelper.indicatorDot(
        index,
        count,
        colorA,
        colorB,
        composer,
        com.bumptech.glide.e_2.l0(changedFlags or 1),
    )
  }

  override fun invoke(composer: Composer, changed: Int) {
    renderButton(composer)
  }
}
