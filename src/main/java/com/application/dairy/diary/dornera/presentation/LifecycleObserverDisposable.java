/*
 * Cleanup object for a disposable effect. It holds a lifecycle owner and one observer, and on
 * dispose it removes that observer from the owner's lifecycle. Every branch of the switch, cases 0
 * through 28 and the default, performs the same removal, so the stored classId has no effect on
 * what dispose does.
 */
package com.application.dairy.diary.dornera.presentation;

/* Removes the lifecycle observer when the effect is disposed. */
public final class LifecycleObserverDisposable implements composeruntime.DisposableEffectResult {
    /**
     * Selects a case in dispose; since all cases act alike, any int value, including a negative
     * one, is accepted.
     */
    public final int classId;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    /**
     * The observer handed to removeObserver; it must be the same object that was added to the
     * lifecycle for the removal to take it off.
     */
    public final androidx.lifecycle.LifecycleEventObserver $observer;

    /**
     * The case id is the last argument, after the owner and the observer.
     */
    public LifecycleObserverDisposable(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.LifecycleEventObserver observer, int i) {
        this.classId = i;
        this.lifecycleOwner = owner;
        this.$observer = observer;
    }

    /**
     * dispose keeps no state, so calling it a second time asks the lifecycle to remove an observer
     * that is already gone.
     */
    @Override
    public final void dispose() {
        int i = this.classId;
        androidx.lifecycle.LifecycleEventObserver observer = this.$observer;
        // The lifecycle is looked up from the owner when dispose runs, not when this object is
        // built.
        androidx.lifecycle.LifecycleOwner owner = this.lifecycleOwner;
        // All 29 numbered cases match the default, so a new id needs no case here; an id behaves
        // differently only once its own case body is changed.
        switch (i) {
            case 0:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 1:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 2:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 3:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 4:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 5:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 6:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 7:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 8:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 9:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 10:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 11:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 12:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 13:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 14:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 15:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 16:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 17:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 18:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 19:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 20:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 21:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 22:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 23:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 24:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 25:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 26:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 27:
                owner.getLifecycle().removeObserver(observer);
                return;
            case 28:
                owner.getLifecycle().removeObserver(observer);
                return;
            // Reached for ids below 0 or above 28, with the same removal as every numbered case.
            default:
                owner.getLifecycle().removeObserver(observer);
                return;
        }
    }
}
