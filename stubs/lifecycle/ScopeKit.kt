// Stand-in for lifecycle-viewmodel-ktx's viewModelScope under a made-up name (lifecycle.ScopeKit, AndroidX
// lifecycle), called as a function of the view model: forwards to androidx.lifecycle.viewModelScope.
package lifecycle

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w0_2
import kotlinx.coroutines.CoroutineScope

object ScopeKit {
    @JvmStatic
    fun viewModelScope(viewModel: w0_2): CoroutineScope = viewModel.viewModelScope
}
