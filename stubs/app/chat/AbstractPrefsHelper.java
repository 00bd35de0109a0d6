// Stand-in for the shrunk or merged class app.chat.AbstractPrefsHelper: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Androidx.
// Androidx members: getViewModelScope, the viewModelScope of lifecycle-viewmodel-ktx;
// getActivityManager, core's ContextCompat.getSystemService(context, ActivityManager.class).
package app.chat;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.w0_2;
import kotlinx.coroutines.CoroutineScope;

public class AbstractPrefsHelper extends AbstractPrefsHelperPartReporting {
    /** viewModelScope: the view model's coroutine scope, cancelled when it is cleared. */
    public static CoroutineScope getViewModelScope(w0_2 viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The activity manager system service of context. */
    public static android.app.ActivityManager getActivityManager(android.content.Context context) {
        return (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
    }

    // ---- kotlin-stdlib members; the members above are androidx's ----

    /** CoroutineContext.plus as kotlin-stdlib writes it: right's elements added to left (the served algorithm). */
    public static kotlin.coroutines.CoroutineContext mergeContexts(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext right) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(left, right);
    }
}
