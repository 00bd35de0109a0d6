// Link of app.util.AppContextProvider (Reporting members). Stand-in: see AppContextProvider.java.
// Reporting members: tinting a view's foreground (its texts and images) in the SDK's colour,
// whether a screen capture may start without asking for a display (below Android 14), the time of
// the last chat message sent, the files under one of the SDK's directories, and the screen capture
// consent's result (resultData, the data of the system's capture prompt; null before it was asked).
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppContextProviderPartReporting {
    public static volatile android.content.Intent resultData;

    /** The SDK's application context (null once the SDK is torn down). */
    public static Context context;
    /** The number of the app's activities the SDK counts as active (-1 when it does not track). */
    public static int activeActivityCount = -1;

    public static void setForegroundColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(ColorStateList.valueOf(color));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setForegroundColor(group.getChildAt(i), color);
            }
        }
    }

    public static boolean isScreenCaptureSupported() {
        return Build.VERSION.SDK_INT < 34;
    }

    public static void setLastMessageTime(long time) {
        Context context = app.core2.Instabug.getContext();
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("instabug_chat", Context.MODE_PRIVATE);
            preferences.edit().putLong("ibc_last_chat_time", time).apply();
        }
    }

    /** Every file under the directory, depth first; empty for a missing directory. */
    public static List collectFiles(File directory) {
        List<File> files = new ArrayList<>();
        File[] children = directory == null ? null : directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    files.addAll(collectFiles(child));
                } else {
                    files.add(child);
                }
            }
        }
        return files;
    }
}
