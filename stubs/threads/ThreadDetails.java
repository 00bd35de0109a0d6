// Stand-in for the reporting SDK's error part of a thread snapshot taken without an exception
// (threads.ThreadDetails): the main thread's own stack is the error's stack trace; a report
// (the fatal hang) names the error itself.
package threads;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ThreadDetails {

    public JSONObject toJson() throws JSONException {
        StringBuilder trace = new StringBuilder();
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            trace.append("\tat ").append(element).append('\n');
        }
        return new JSONObject()
                .put("name", "")
                .put("exception", "")
                .put("message", "")
                .put("stackTrace", trace.toString());
    }
}
