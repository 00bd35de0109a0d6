/*
 * Watches media store change notifications for single image rows and reports an image whose path
 * and display name both look like a screenshot. onChange keeps only URIs made of the external
 * images URI plus a numeric id. On API 30 and above it also waits until notifications carrying
 * bits 4 and 8 have both been seen. It then queries the row's name and path and hands the path to
 * a task on CoreExecutor.
 */
package gesture2;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.media.g_2;

import app.executor.CoreExecutor;
import media.ChangeListener;

import java.util.Locale;

public final class ScreenshotObserver extends ContentObserver {

    public final ContentResolver contentResolver;

    public final ChangeListener listener;

    public final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
    };

    public final String EXTERNAL_IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();

    /**
     * Notification flags gathered across callbacks; reset to zero once a row is processed.
     */
    public int pendingFlags = 0;

    /**
     * Creates an observer for new images in the media store.
     *
     * @param handler         {@link Handler} on which change callbacks are delivered.
     * @param contentResolver Used to query details about the media.
     * @param listener        Listener to notify.
     */
    public ScreenshotObserver(
            final Handler handler,
            final ContentResolver contentResolver,
            final ChangeListener listener) {
        super(handler);
        this.contentResolver = contentResolver;
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri, int flags) {
        // Example: the external images URI followed by "/123" passes, while "/123/x" or a URI with
        // no id returns at once.
        if (uri == null || !uri.toString().matches(EXTERNAL_IMAGES_URI + "/[0-9]+")) {
            return;
        }

        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            // A bit-8 notification before any bit 4 throws away what was gathered: flags 4 then 8
            // build up 12 and go on, while 8 on its own resets to 0.
            if ((flags & 8) != 0 && (pendingFlags & 4) == 0) {
                pendingFlags = 0;
            } else {
                pendingFlags = flags | pendingFlags;
            }
        }

        // Below API 30 every matching URI is processed at once.
        boolean pending = sdk < 30
                || (pendingFlags & 4) != 0
                && (pendingFlags & 8) != 0;

        if (!pending) return;

        pendingFlags = 0;

        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor cursor = contentResolver.query(uri, PROJECTION, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String displayName = cursor.getString(nameIndex);
                String data = cursor.getString(pathIndex);

                // Example: a lowercased path such as ".../pictures/screenshots/screenshot_1.png"
                // matches on "screenshots/".
                boolean matches = ScreenshotPatterns.SCREENSHOT_PATTERN
                        .matcher(data.toLowerCase(Locale.getDefault()))
                        .find();

                // The display name must also begin with "screenshot", ignoring case.
                if (matches && displayName.toLowerCase(Locale.getDefault()).startsWith("screenshot")) {
                    CoreExecutor.execute(new g_2(23, this, data));
                }
            }
        }
    }
}
