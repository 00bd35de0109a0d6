// Stand-in for a made-up name of androidx lifecycle-viewmodel-ktx's viewModelScope (androidx.lifecycle.ViewModelKt),
// called by a Java effect block. It hands on to the stand-in under the real name.
package scopes;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.w0_2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    /** The view model's coroutine scope, cancelled when the view model is cleared. */
    public static CoroutineScope viewModelScope(w0_2 viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
