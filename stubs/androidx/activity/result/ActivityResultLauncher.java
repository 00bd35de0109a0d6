// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX activity): launches its contract with an
// input; the result goes to the callback it was registered with.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    /** Forgets the registration; later results are dropped. */
    public abstract void unregister();
}
