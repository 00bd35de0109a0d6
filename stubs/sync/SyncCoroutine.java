// Stand-in for the reporting SDK's screenshot capture listener under the name sync.SyncCoroutine:
// told the captured screenshot (to mask its private views) or the capture's failure. Its members do
// nothing unless an implementation gives them.
package sync;

import android.graphics.Bitmap;

public interface SyncCoroutine {
    default void applyMasking(Bitmap bitmap) {
    }

    default void onError(Throwable error) {
    }
}
