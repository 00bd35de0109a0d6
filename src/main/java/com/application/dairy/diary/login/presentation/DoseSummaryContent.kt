/*
 * Draws a dose summary block for a map of treatment groups, and which constructor built it decides
 * which of two renderers is used. The constructor taking values first sets variant 1 and routes to
 * com.bumptech.glide.f_2.B. The one taking uiState first sets variant 0 and routes to
 * AppHelpers.presetInstanceSix. Both renderers receive the same flags, adjusted changedFlags,
 * composer, navigator, view model and map.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.util4.AppHelpers
import app.sync3.AllTreatmentModel
import app.sync4.DiaryViewModel

class DoseSummaryContent : (Composer, Int) -> Unit {
  /**
   * Fixed at construction as 0 or 1; any value other than 0 takes the else branch.
   */
  private val variant: Int
  private val values: Map<String, List<AllTreatmentModel>>
  private val navigator: NavHostController
  private val flags: Int
  private val uiState: DiaryViewModel
  private val changedFlags: Int

  constructor(
    values: Map<String, List<AllTreatmentModel>>,
    navigator: NavHostController,
    flags: Int,
    uiState: DiaryViewModel,
    changedFlags: Int,
  ) {
    this.variant = 1
    this.values = values
    this.navigator = navigator
    this.flags = flags
    this.uiState = uiState
    this.changedFlags = changedFlags
  }

  constructor(
    uiState: DiaryViewModel,
    values: Map<String, List<AllTreatmentModel>>,
    flags: Int,
    navigator: NavHostController,
    changedFlags: Int,
  ) {
    this.variant = 0
    this.uiState = uiState
    this.values = values
    this.flags = flags
    this.navigator = navigator
    this.changedFlags = changedFlags
  }

  /**
   * The changed argument from invoke is not used. Both branches pass changedFlags with its lowest
   * bit set through com.bumptech.glide.e_2.l0, so 4 becomes 5.
   */
  fun renderContent(composer: Composer, changed: Int) {
    when (variant) {
      0 -> {
        AppHelpers.presetInstanceSix(
            flags,
            com.bumptech.glide.e_2.l0(changedFlags or 1),
            composer,
            navigator,
            uiState,
            values,
        )
      }
      else -> {
        com.bumptech.glide.f_2.B(
            flags,
            com.bumptech.glide.e_2.l0(changedFlags or 1),
            composer,
            navigator,
            uiState,
            values,
        )
      }
    }
  }

  override fun invoke(composer: Composer, changed: Int) {
    renderContent(composer, changed)
  }
}
