/*
 * Runs as a task that detaches one lifecycle observer from one Lifecycle. The owner and the
 * observer are fixed at construction. index only picks a switch branch. Every branch, default
 * included, makes the same removeObserver call, so any int gives the same result, whether 3, 42 or
 * -1.
 */
package com.application.dairy.diary.login.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import runtime.RemovalTask;

public final class ObserverRemovalTask implements RemovalTask {
    /**
     * Picks the switch branch in run. Values outside 0 to 9 fall to default.
     */
    public final int index;
    public final Lifecycle owner;
    public final LifecycleObserver observer;

    /**
     * The parameter order (owner, observer, index) differs from the order in which the fields are
     * assigned. Callers must follow the parameter order.
     */
    public ObserverRemovalTask(Lifecycle owner, LifecycleObserver observer, int index) {
        this.index = index;
        this.owner = owner;
        this.observer = observer;
    }

    // Each index stands for a separate call site; every one of them removes the observer.
    @Override
    public final void run() {
        int index = this.index;
        LifecycleObserver observer = this.observer;
        Lifecycle owner = this.owner;
        switch (index) {
            case 0:
                owner.removeObserver(observer);
                return;
            case 1:
                owner.removeObserver(observer);
                return;
            case 2:
                owner.removeObserver(observer);
                return;
            case 3:
                owner.removeObserver(observer);
                return;
            case 4:
                owner.removeObserver(observer);
                return;
            case 5:
                owner.removeObserver(observer);
                return;
            case 6:
                owner.removeObserver(observer);
                return;
            case 7:
                owner.removeObserver(observer);
                return;
            case 8:
                owner.removeObserver(observer);
                return;
            case 9:
                owner.removeObserver(observer);
                return;
            default:
                owner.removeObserver(observer);
                return;
        }
    }
}
