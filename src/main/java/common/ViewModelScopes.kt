package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's own coroutine scope (cancelled when the view model is cleared). */
fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
