// Stand-in for the shrunk or merged class ue.c_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Androidx.
// Androidx member: h0, the viewModelScope of lifecycle-viewmodel-ktx.
package ue;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.w0_2;
import kotlinx.coroutines.CoroutineScope;

public class c_2 extends c_2PartWidgets {
    /** viewModelScope: the view model's coroutine scope, cancelled when it is cleared. */
    public static CoroutineScope h0(w0_2 viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
