/*
 * Renders one treatment row of a lazy list. The list calls invoke with a position, and the method
 * looks up that item and passes it, together with the shared view model, navigator and flags, to
 * AppUtils.SwipeableTreatmentRow.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.sync4.MainViewModel
import xd.AppUtils
import app.sync3.AllTreatmentModel
import app.sync4.DiaryViewModel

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
  /**
   * Casts uiState to MainViewModel, so a DiaryViewModel of any other type throws
   * ClassCastException. A null expandedState value and a false one both pass false.
   */
  fun renderItem(scope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
    // itemIndex comes from the lazy list, which is sized from this same list, so it stays in
    // range. The index field is a separate value that is passed through unchanged.
    val item = items[itemIndex]
    // Only variant 0 passes true: the first group (due now) shows its return to vat.
    AppUtils.SwipeableTreatmentRow(
        uiState as MainViewModel,
        item,
        index,
        navigator,
        isEnabled,
        variant == 0,
        expandedState.value == true,
    )
  }

  override fun invoke(scope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
    renderItem(scope, itemIndex, composer, changed)
  }
}
