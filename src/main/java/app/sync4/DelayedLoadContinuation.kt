/*
 * Waits 200 ms, then loads the list on the IO dispatcher only when a record is selected.
 */
package app.sync4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun DiaryViewModel.delayedLoad(type: Int) {
    delay(200L)
    if (selectedRecordIndex.value > -1) {
        viewModelScope.launch(Dispatchers.IO) { loadAnimalList(type) }
    }
}
