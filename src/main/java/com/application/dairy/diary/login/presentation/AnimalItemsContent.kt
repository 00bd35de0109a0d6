package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.treatment.ui.AppUtils
import app.sync3.AllTreatmentModel
import app.sync4.DiaryViewModel

/**
 * Renders one row of a treatment group. itemIndex picks the row, while index is the same for every
 * row.
 */
class AnimalItemsContent(
  private val items: List<AllTreatmentModel>,
  private val uiState: DiaryViewModel,
  private val index: Int,
  private val navigator: NavHostController,
  private val isEnabled: Boolean,
  private val expandedState: MutableState<Boolean?>,
  private val flags: Int,
  private val variant: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
  fun renderItem(scope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
    // itemIndex must lie within items; a value past the end throws IndexOutOfBoundsException.
    val item = items[itemIndex]
    // Only variant 0 passes true. The last argument keeps bits 7–9 and 13–15 of flags, e.g. flags
    // 0xFFFF gives 0x31048 or 0x380 or 0xE000 = 0x3F3C8.
    AppUtils.showTreatmentActions(
        uiState,
        item,
        index,
        navigator,
        isEnabled,
        variant == 0,
        expandedState.value,
        composer,
        0x31048 or (flags and 0x380) or (0xe000 and flags),
    )
  }

  override fun invoke(scope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
    renderItem(scope, itemIndex, composer, changed)
  }
}
