// Stand-in for the reporting SDK's ANR watchdog (anr.detection.AnrDetector, built by
// anr.detection.WatchdogFactory): a background thread that keeps one check posted on the main thread;
// when the main thread leaves it unanswered for the threshold, the hang is an ANR: its report (the
// main thread's stack, the other threads) is stored and sent by anr.AnrManager. One report a hang: the
// next is made only after the main thread answered again.
package anr.detection;

import android.os.Handler;
import android.os.Looper;

import anr.AnrManager;
import anr.AnrReport;
import logging.InstabugLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class AnrDetector extends Thread {
    private final DetectionServiceLocator.Configurations configurations;
    private final Looper mainLooper = Looper.getMainLooper();
    private final Handler mainHandler = new Handler(mainLooper);
    private volatile boolean pending;
    private volatile long postedAt;

    public AnrDetector(DetectionServiceLocator.Configurations configurations) {
        super("IBG-ANR-watchdog");
        this.configurations = configurations;
        setDaemon(true);
    }

    @Override
    public void run() {
        boolean reported = false;
        // The watch ends with the main thread it watches (a new process has a new main looper).
        while (!isInterrupted() && Looper.getMainLooper() == mainLooper) {
            if (!pending) {
                pending = true;
                postedAt = System.currentTimeMillis();
                mainHandler.post(() -> pending = false);
                reported = false;
            }
            try {
                Thread.sleep(configurations.checkIntervalMs);
            } catch (InterruptedException e) {
                return;
            }
            long waited = System.currentTimeMillis() - postedAt;
            if (pending && !reported && waited >= configurations.thresholdMs) {
                reported = true;
                InstabugLog.debug("IBG-CR", "Main thread blocked for " + waited + " ms, reporting an ANR");
                try {
                    AnrManager.getInstance().report(createReport());
                } catch (JSONException | RuntimeException e) {
                    InstabugLog.error("IBG-CR", "Couldn't report the ANR", e);
                }
            }
        }
    }

    private AnrReport createReport() throws JSONException {
        Thread main = mainLooper.getThread();
        String message = "Application Not Responding for at least " + configurations.thresholdMs + " ms.";
        JSONObject mainThread = describe(main, main.getStackTrace(), true);
        JSONArray threads = new JSONArray();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if (entry.getKey() != main && entry.getKey() != this) {
                threads.put(describe(entry.getKey(), entry.getValue(), false));
            }
        }
        JSONObject error = new JSONObject()
                .put("name", "ANRError")
                .put("exception", "ANRError: " + message)
                .put("message", message)
                .put("stackTrace", mainThread.getString("stackTrace"));
        String crashMessage = new JSONObject().put("error", error).toString();
        AnrReport report = new AnrReport(String.valueOf(System.currentTimeMillis()), mainThread.toString(), threads.toString(), crashMessage, null, null);
        report.threadName = main.getName();
        return report;
    }

    private static JSONObject describe(Thread thread, StackTraceElement[] stack, boolean isMain) throws JSONException {
        StringBuilder trace = new StringBuilder();
        for (StackTraceElement element : stack) {
            trace.append("\tat ").append(element).append('\n');
        }
        return new JSONObject()
                .put("threadName", thread.getName())
                .put("threadId", thread.getId())
                .put("threadState", thread.getState().name())
                .put("isMain", isMain)
                .put("stackTrace", trace.toString());
    }
}
