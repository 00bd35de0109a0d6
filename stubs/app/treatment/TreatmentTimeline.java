// Stand-in for the shrunk or merged class app.treatment.TreatmentTimeline: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// Reporting members (the SDK's APM service locator and screen helpers; the members that take the APM
// code's own types come with it): a permission asked for an SDK screen, the app's settings screen, the
// window's and insets' sizes, a thread's description for crash reports, the APM executors and its logger.
package app.treatment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import mvp.PermissionHost;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TreatmentTimeline extends TreatmentTimelinePartApp {
    private static final Map<String, ThreadPoolExecutor> executors = new ConcurrentHashMap<>();
    private static volatile boolean initialized;
    private static final logging.AppLogger apmLogger = new logging.AppLogger();

    /** The APM's logger. */
    public static logging.AppLogger timelineState() {
        return apmLogger;
    }

    /** Runs onGranted when the permission is held, onRationale when Android asks to explain it, else asks. */
    public static void requestPermission(PermissionHost fragment, String permission, int requestCode, Runnable onRationale, Runnable onGranted) {
        if (fragment.getContext() != null && fragment.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
        } else if (fragment.getActivity() != null && fragment.getActivity().shouldShowRequestPermissionRationale(permission)) {
            onRationale.run();
        } else if (fragment.getActivity() != null) {
            fragment.getActivity().requestPermissions(new String[]{permission}, requestCode);
        }
    }

    /** Opens the app's page in the system settings. */
    public static void openAppSettings(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }

    public static int getWindowHeight(Activity activity) {
        return activity.getWindow().getDecorView().getHeight();
    }

    public static int getBottomInsetHeight(Activity activity) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? 0 : insets.getStableInsetBottom();
    }

    public static int getCutoutSafeInsetLeft(Activity activity) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetLeft();
    }

    /** A thread as a crash report describes it: name, id, priority, state and stack. */
    public static Object getThreadData(Thread thread) throws org.json.JSONException {
        JSONObject json = new JSONObject();
        json.put("threadName", thread.getName());
        json.put("threadId", thread.getId());
        json.put("threadPriority", thread.getPriority());
        json.put("threadState", thread.getState().toString());
        JSONArray stack = new JSONArray();
        for (StackTraceElement element : thread.getStackTrace()) {
            stack.put(element.toString());
        }
        json.put("stackTrace", stack);
        return json;
    }

    /** The APM executor of that name (one thread each, made on first use). */
    public static ThreadPoolExecutor getExecutor(String name) {
        return executors.computeIfAbsent(name, key -> new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                runnable -> new Thread(runnable, "IBG-" + key)));
    }

    public static void initialize() {
        initialized = true;
    }

    public static void ensureExecutors() {
        getExecutor("ui_trace_thread_executor");
    }
}
