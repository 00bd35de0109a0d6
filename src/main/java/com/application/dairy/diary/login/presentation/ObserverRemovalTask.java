package com.application.dairy.diary.login.presentation;

import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;
import runtime.RemovalTask;

/**
 * Holds an owner, an observer and a call-site index for a deferred call.
 */
public final class ObserverRemovalTask implements RemovalTask {
    public final int index;
    public final p_2 owner;
    public final u_2 observer;

    public ObserverRemovalTask(p_2 owner, u_2 observer, int index) {
        this.index = index;
        this.owner = owner;
        this.observer = observer;
    }

    // Each index stands for a separate call site; every one of them removes the observer.
    @Override
    public final void run() {
        int index = this.index;
        u_2 observer = this.observer;
        p_2 owner = this.owner;
        // Every branch, including default, makes the identical call, so index never changes
        // behaviour. An out-of-range index is handled the same way.
        switch (index) {
            case 0:
                owner.c(observer);
                return;
            case 1:
                owner.c(observer);
                return;
            case 2:
                owner.c(observer);
                return;
            case 3:
                owner.c(observer);
                return;
            case 4:
                owner.c(observer);
                return;
            case 5:
                owner.c(observer);
                return;
            case 6:
                owner.c(observer);
                return;
            case 7:
                owner.c(observer);
                return;
            case 8:
                owner.c(observer);
                return;
            case 9:
                owner.c(observer);
                return;
            default:
                owner.c(observer);
                return;
        }
    }
}
