// Part of the Compose runtime stand-in (no real counterpart): keeps a screen's composition on its host
// (an activity, a view). setContent makes the host's composition once (kept while the host lives, see
// ShownScreen.of), gives it the new content and runs it on the main looper, as a real first frame
// would come after onCreate. An activity that is a LifecycleOwner disposes its composition on
// ON_DESTROY, which stops its effects.
package androidx.compose.runtime.standin;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionImpl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Host {
    private Host() {
    }

    public static CompositionImpl setContent(Object host, CompositionContext parent, Object content) {
        CompositionImpl composition = ShownScreen.compositionOf(host);
        if (composition == null || composition.isDisposed()) {
            composition = new CompositionImpl(null, host, parent);
            ShownScreen.keep(host, composition);
            if (host instanceof LifecycleOwner) {
                CompositionImpl kept = composition;
                ((LifecycleOwner) host).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        kept.dispose();
                    }
                });
            }
        }
        CompositionImpl target = composition;
        new Handler(Looper.getMainLooper()).post(() -> target.setContent(content));
        return composition;
    }
}
