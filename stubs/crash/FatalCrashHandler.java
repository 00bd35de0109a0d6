// The reporting SDK's fatal crash handler (missing from the tree; crash.CrashPlugin installs it): a
// throwable no one caught is kept in the SDK's database (crashes_table, ready to be sent), then goes
// on to the handler that was there before (the app's DiaryExceptionHandler). The kept crash goes to
// the SDK's server at the next start (crash.CrashUploader). The process's last app state snapshot
// goes, so the next start does not take the crash for a termination.
package crash;

import android.content.ContentValues;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.UUID;

import app.apmdb.ApmDbHandle;
import logging.InstabugLog;

public final class FatalCrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public FatalCrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    /** Puts the SDK's handler in front of the default one, unless it is already there. */
    public static void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof FatalCrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new FatalCrashHandler(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            if (core.AppContext.getContext() != null) {
                terminations.TerminationsReporter.forget(core.AppContext.getContext());
            }
            store(thread, throwable);
        } catch (RuntimeException | JSONException e) {
            InstabugLog.error("IBG-CR", "The crash could not be kept", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    private static void store(Thread thread, Throwable throwable) throws JSONException {
        JSONObject error = new JSONObject()
                .put("name", throwable.getClass().getName())
                .put("exception", throwable.toString())
                .put("message", String.valueOf(throwable.getMessage()))
                .put("stackTrace", stackTrace(throwable));
        JSONObject crashMessage = new JSONObject()
                .put("error", error)
                .put("thread", new JSONObject().put("name", thread.getName()).put("id", thread.getId()));
        JSONArray threads = new JSONArray();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            threads.put(new JSONObject().put("name", entry.getKey().getName()).put("state", entry.getKey().getState().name()));
        }
        String id = UUID.randomUUID().toString();
        ContentValues values = new ContentValues();
        values.put("crash_id", id);
        values.put("crash_message", crashMessage.toString());
        values.put("crash_state", "READY_TO_BE_SENT");
        values.put("handled", 0);
        values.put("retry_count", 0);
        values.put("threads_details", threads.toString());
        ApmDbHandle.getInstance().openDatabase().insert("crashes_table", values);
        InstabugLog.debug("IBG-CR", "Crash " + id + " kept for the next start");
    }

    private static String stackTrace(Throwable throwable) {
        StringWriter text = new StringWriter();
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
