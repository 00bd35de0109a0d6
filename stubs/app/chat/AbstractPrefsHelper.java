// Stand-in for the shrunk or merged class app.chat.AbstractPrefsHelper: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Androidx.
// Androidx member: getViewModelScope, the viewModelScope of lifecycle-viewmodel-ktx.
package app.chat;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.w0_2;
import kotlinx.coroutines.CoroutineScope;

public class AbstractPrefsHelper extends AbstractPrefsHelperPartReporting {
    /** viewModelScope: the view model's coroutine scope, cancelled when it is cleared. */
    public static CoroutineScope getViewModelScope(w0_2 viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
