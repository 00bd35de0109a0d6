/*
 * Shows one option in a navigation destination. When showDialog is set it draws
 * ComposeHelper.optionDetails for the option and view model; otherwise it draws
 * AbstractPrefsHelper.optionScreen with the label, navigator and option.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import option.OptionItem
import app.chat.AbstractPrefsHelper
import app.sync4.DiaryViewModel
import app.crash.ComposeHelper

class OptionContent(
  private val showDialog: Boolean,
  private val option: OptionItem,
  private val uiState: DiaryViewModel,
  private val flags: Int,
  private val label: String,
  private val navigator: NavHostController,
) : (NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
    val compositionLocal = com.bumptech.glide.d_2.c
    if (showDialog) {
      // Example with flags 0x1C0: the details branch passes 0x46, and the screen branch passes
      // 0x48 or 0x180, which is 0x1C8.
      ComposeHelper.optionDetails(option, uiState, composer, ((flags shr 6) and 0xe) or 0x40)
    } else {
      AbstractPrefsHelper.optionScreen(
          label,
          navigator,
          option,
          composer,
          ((flags shr 3) and 0xe) or 0x40 or (flags and 0x380),
      )
    }
  }
}
