// Stand-in for the reporting SDK's screenshot callback (capture.ScreenshotCallback): told where a
// screenshot was saved.
package capture;

import android.net.Uri;

public interface ScreenshotCallback {
    void onSaved(Uri uri);
}
