// Stand-in for androidx.activity.OnBackPressedDispatcher under its shrunk name t_2: a (addCallback with an
// owner) and b (addCallback).
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public class t_2 extends OnBackPressedDispatcher {
    public t_2(Runnable fallbackOnBackPressed) {
        super(fallbackOnBackPressed);
    }

    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        addCallback(owner, callback);
    }

    public void b(OnBackPressedCallback callback) {
        addCallback(callback);
    }
}
