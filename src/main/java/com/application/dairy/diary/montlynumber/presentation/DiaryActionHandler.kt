/*
 * Runs one of several screen actions picked by kind, working on the shared MainViewModel state.
 * Kinds 0, 2 and 3 clear the loading flag and pass "finishActivity" with the host to i4.o_2.l.
 * Kind 1 chains into kind 0, and kind 6 and every other value call host.m() before hiding the
 * dialog.
 */
package com.application.dairy.diary.montlynumber.presentation

import app.calnevex.CalneVexNavigationAction
import app.sync4.MainViewModel
import app.sync4.RefreshAllDataTask
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DiaryActionHandler(
    val host: i4.z_2,
    val viewModel: MainViewModel,
    val kind: Int,
) : () -> Unit {

  /**
   * Takes the same fields with the view model first; kind 1 uses it when building its callback.
   */
  constructor(viewModel: MainViewModel, host: i4.z_2, kind: Int) : this(host, viewModel, kind)

  override fun invoke() {
    when (kind) {
      0 -> {
        viewModel.isLoading.setValue(false)
        i4.o_2.l(host, "finishActivity", null, 6)
      }
      1 -> {
        // Shows the loading state, then finishes once the view model calls back.
        viewModel.isLoading.setValue(true)
        viewModel.submit(null, null, DiaryActionHandler(viewModel, host, 0))
      }
      2 -> {
        viewModel.isLoading.setValue(false)
        i4.o_2.l(host, "finishActivity", null, 6)
      }
      3 -> {
        viewModel.isLoading.setValue(false)
        i4.o_2.l(host, "finishActivity", null, 6)
      }
      4 -> {
        // A null or non-list value throws here. With exactly one farm nothing happens, so 0 or 3
        // farms both pass "dairy_visiblefarms".
        val sites = viewModel.farms.getValue() as List<*>
        if (sites.size != 1) {
          i4.o_2.l(host, "dairy_visiblefarms", null, 6)
        }
      }
      5 -> {
        val onRefreshComplete = CalneVexNavigationAction(host, 17)
        // Launched in viewModelScope, so the refresh is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { RefreshAllDataTask(viewModel, onRefreshComplete)() }
      }
      6 -> {
        host.m()
        viewModel.isDialogVisible.setValue(false)
      }
      else -> {
        host.m()
        viewModel.isDialogVisible.setValue(false)
      }
    }
  }
}
