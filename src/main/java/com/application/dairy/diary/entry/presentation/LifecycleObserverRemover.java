/*
 * Holds a lifecycle owner and an observer and, when b() is invoked through n0_2, removes that
 * observer from the owner's lifecycle.
 */
package com.application.dairy.diary.entry.presentation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import k0.n0_2;

public final class LifecycleObserverRemover implements n0_2 {
    public final int variant;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleObserver observer;

    /**
     * For b() to detach anything, this must be the same owner and observer pair that was
     * registered.
     */
    public LifecycleObserverRemover(LifecycleOwner lifecycleOwner, LifecycleObserver observer, int variant) {
        this.variant = variant;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void b() {
        // Every variant detaches the observer from the owner's lifecycle.
        lifecycleOwner.getLifecycle().removeObserver(observer);
    }
}
