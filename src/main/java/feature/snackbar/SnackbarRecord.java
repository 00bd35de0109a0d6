/*
 * Queue entry that holds a duration and a weak link to a snackbar holder, which may be collected.
 */
package feature.snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference holderRef;
    public int duration;

    public SnackbarRecord(int duration, SnackbarRef holder) {
        this.holderRef = new WeakReference(holder);
        this.duration = duration;
    }
}
