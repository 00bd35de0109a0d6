// Link of kotlinx.coroutines.c0_2 (Reporting members). Stand-in: see c0_2.java.
// The reporting SDK's custom texts: k0 gives the app's text for a key or the SDK's own, j0 the same
// with the SDK's own text read from a string resource; R the text of a cursor's column by name; g0
// copies a file the app attached to the next report into the SDK's attachments directory; A is the
// thread data a thread-data kind gives (app.crashdata.MainThreadData, CrashingThreadData).
package kotlinx.coroutines;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

import app.core2.CacheKey;

public class c0_2PartReporting extends c0_2PartUi {

    public static String k0(CacheKey key, String defaultText) {
        String custom = key == null ? null : key.customText();
        return custom != null ? custom : defaultText;
    }

    public static String j0(Context context, CacheKey key, int defaultTextRes) {
        String custom = key == null ? null : key.customText();
        if (custom != null) {
            return custom;
        }
        return context == null ? null : context.getString(defaultTextRes);
    }

    public static String R(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Copies the file the app attached (its uri, under its file name) into the SDK's attachments
     * directory; the copy's uri, or null when the file can't be read.
     */
    public static Uri g0(Context context, String fileName, Uri uri) {
        File dir = new File(context.getFilesDir(), "instabug/attachments");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File copy = new File(dir, new File(fileName).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (java.io.IOException | SecurityException e) {
            logging.InstabugLog.error("IBG-Core", "Couldn't copy the attached file " + fileName, e);
            return null;
        }
        return Uri.fromFile(copy);
    }

    /** The thread data of this thread-data kind (overridden by each kind). */
    public JSONObject A() {
        throw new UnsupportedOperationException(getClass().getName() + " gives no thread data");
    }
}
