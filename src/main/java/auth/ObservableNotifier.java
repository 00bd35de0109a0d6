/*
 * Provides one shared Observable instance. notifyAllObservers reads its observer list while
 * holding the same lock Observable uses for registration, and does nothing when no observer is
 * registered.
 */
package auth;

import android.database.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ObservableNotifier extends Observable {
    public static final ObservableNotifier instance = new ObservableNotifier();

    public final void notifyAllObservers() {
        synchronized (this.mObservers) {
            Iterator it = this.mObservers.iterator();
            if (it.hasNext()) {
                Intrinsics.checkNotNull(it.next());
                throw null;
            }
        }
    }
}
