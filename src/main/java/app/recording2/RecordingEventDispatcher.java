/*
 * Forwards a recording-service event to BugPlugin only when some value is registered under
 * "SendDataToRecordingService" in the shared services map. Exceptions thrown while forwarding are
 * logged, not rethrown.
 */
package app.recording2;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.a_2;

import java.util.HashMap;

import logging.ExceptionLogger;

public abstract class RecordingEventDispatcher {
    public static final HashMap services = new HashMap<>();

    public static final void dispatch(RecordingServiceEvent event) {
        // The cast runs outside the try, so a value of another type throws to the caller.
        a_2 listener = (a_2) services.get("SendDataToRecordingService");
        if (listener != null) {
            try {
                BugPlugin.a(event);
            } catch (Exception exception) {
                ExceptionLogger.logExceptionMessage(exception, new StringBuilder("Something went wrong while post event "), "IBG-Core");
            }
        }
    }
}
