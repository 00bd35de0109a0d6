// Stand-in for the shrunk ho.a_2 (the Rollbar SDK's throwable wrapper): the throwable's class, message,
// stack frames and causes, as the trace chain of an item.
package ho;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.IdentityHashMap;
import java.util.Map;

public class a_2 {
    private final Throwable throwable;

    public a_2(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /** One trace per throwable, outermost first, each cause once. */
    public JSONArray toTraceChain(String description) throws JSONException {
        JSONArray chain = new JSONArray();
        Map<Throwable, Boolean> seen = new IdentityHashMap<>();
        Throwable current = throwable;
        boolean first = true;
        while (current != null && seen.put(current, Boolean.TRUE) == null) {
            chain.put(trace(current, first ? description : null));
            first = false;
            current = current.getCause();
        }
        return chain;
    }

    private static JSONObject trace(Throwable throwable, String description) throws JSONException {
        JSONArray frames = new JSONArray();
        StackTraceElement[] elements = throwable.getStackTrace();
        // Rollbar lists frames with the most recent call last.
        for (int i = elements.length - 1; i >= 0; i--) {
            StackTraceElement element = elements[i];
            JSONObject frame = new JSONObject();
            frame.put("filename", element.getFileName() == null ? "Unknown" : element.getFileName());
            frame.put("lineno", element.getLineNumber());
            frame.put("class_name", element.getClassName());
            frame.put("method", element.getMethodName());
            frames.put(frame);
        }
        JSONObject exception = new JSONObject();
        exception.put("class", throwable.getClass().getName());
        if (throwable.getMessage() != null) {
            exception.put("message", throwable.getMessage());
        }
        if (description != null) {
            exception.put("description", description);
        }
        JSONObject trace = new JSONObject();
        trace.put("frames", frames);
        trace.put("exception", exception);
        return trace;
    }
}
