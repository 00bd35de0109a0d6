// Part of the Compose runtime stand-in (no real counterpart): keeps a screen's composition on its host
// (an activity, a view). setContent makes the host's composition once (kept while the host lives, see
// ShownScreen.of), gives it the new content and runs it on the main looper, as a real first frame
// would come after onCreate. An activity's composition is disposed when the activity is destroyed
// (another LifecycleOwner host: on ON_DESTROY), which stops its effects.
package androidx.compose.runtime.standin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionImpl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class Host {
    private static void disposeOnDestroy(Activity activity, CompositionImpl composition) {
        Application application = activity.getApplication();
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    composition.dispose();
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
        });
    }

    private Host() {
    }

    public static CompositionImpl setContent(Object host, CompositionContext parent, Object content) {
        CompositionImpl composition = ShownScreen.compositionOf(host);
        if (composition == null || composition.isDisposed()) {
            composition = new CompositionImpl(null, host, parent);
            ShownScreen.keep(host, composition);
            if (host instanceof Activity) {
                disposeOnDestroy((Activity) host, composition);
            } else if (host instanceof LifecycleOwner) {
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
