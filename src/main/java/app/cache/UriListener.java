/*
 * Callback for a ready Uri and for a separate completion signal.
 */
package app.cache;

import android.net.Uri;

public interface UriListener {

    void onUriReady(Uri uri);

    void onComplete();
}
