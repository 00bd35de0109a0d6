/*
 * Each reload trigger emission cancels a still-waiting delayed load, debouncing reloads.
 */
package app.sync4

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DiaryViewModel.collectFlow(type: Int) {
    reloadTrigger?.collectLatest { delayedLoad(type) }
}
