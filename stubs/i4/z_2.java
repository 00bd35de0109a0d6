// Stand-in for Jetpack Navigation's NavHostController under its shrunk name i4.z_2; the Kotlin name
// androidx.navigation.NavHostController is an alias of this class (the code passes each where the
// other is asked). The chain: NavController, i4.o_2 (its shrunk members), i4.z_2,
// app.widget.NavigationHelper and the code's own ContextWidget, which is what is created.
// A NavHost hands it the activity's lifecycle and OnBackPressedDispatcher: a back press then pops the
// back stack while there is an entry to pop, else the activity handles it.
package i4;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public class z_2 extends o_2 {
    private LifecycleOwner lifecycleOwner;
    private OnBackPressedDispatcher onBackPressedDispatcher;

    public z_2(Context context) {
        super(context);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    /** Adds the back-press callback to dispatcher (once per dispatcher). */
    public void setOnBackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        if (dispatcher == onBackPressedDispatcher) {
            return;
        }
        onBackPressedCallback.remove();
        onBackPressedDispatcher = dispatcher;
        if (lifecycleOwner != null) {
            dispatcher.addCallback(lifecycleOwner, onBackPressedCallback);
        } else {
            dispatcher.addCallback(onBackPressedCallback);
        }
        v();
    }

    public void enableOnBackPressed(boolean enabled) {
        u = enabled;
        v();
    }
}
