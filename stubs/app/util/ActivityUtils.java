// Stand-in for the shrunk or merged class app.util.ActivityUtils: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// Reporting members (this top, kept with the SDK's code because they take its request and state
// types): files of the SDK (delete, exists, the ones to drop, listing by a "files:<prefix>:" pattern
// under the SDK's directory), a report's state as request parameters, whether an activity or
// device is low on memory, and a list item or null.
package app.util;

import android.app.Activity;
import android.content.Context;

import app.core3.CrashMetadata;
import state.MetadataEntry;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityUtils extends ActivityUtilsPartUi {
    public static void deleteFile(File file) {
        if (file != null && file.exists() && !file.delete()) {
            logging.InstabugLog.warn("IBG-Core", "Could not delete " + file.getPath());
        }
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Files the SDK encrypted (their names end in "_e") go when the encryption changes. */
    public static boolean shouldDelete(String path) {
        return path != null && path.endsWith("_e");
    }

    /** The files under the SDK's directory whose names start with the prefix of "files:<prefix>:". */
    public static ArrayList listFiles(String pattern) {
        ArrayList<File> found = new ArrayList<>();
        String prefix = pattern;
        if (prefix.startsWith("files:")) {
            prefix = prefix.substring("files:".length());
        }
        if (prefix.endsWith(":")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        Context context = app.core2.Instabug.getContext();
        if (context != null) {
            for (Object file : AppContextProvider.collectFiles(new File(context.getFilesDir(), "instabug"))) {
                if (((File) file).getName().startsWith(prefix)) {
                    found.add((File) file);
                }
            }
        }
        return found;
    }

    /** The report's state items as body parameters of its request. */
    public static void appendStateParams(RequestBuilder builder, CrashMetadata state) {
        if (state == null) {
            return;
        }
        for (Object item : state.getEntries(true)) {
            MetadataEntry entry = (MetadataEntry) item;
            builder.addParam(new KeyValue(entry.key, entry.value));
        }
    }

    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Whether the device is low on memory (the callers then leave heavy data out of a report). */
    public static boolean isSafeContext(Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.lowMemory;
    }

    public static Object getOrNull(int index, List list) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
