package state

import androidx.compose.runtime.MutableState

/**
 * An Int state under the name login.presentation.LoadLastSelectedTabContinuation gives the records tab
 * it restores (DiaryViewModel.selectedTabState): it reads and writes the state it is made over.
 */
class MutableIntValue(private val state: MutableState<Int>) : MutableState<Int> by state
