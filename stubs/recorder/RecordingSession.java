// Stand-in for the reporting SDK's screen recording session (recorder.RecordingSession): the session of
// app.dispatch3.PendingResult; finish ends its recording (the recording service stops and the session's
// subscribers hear false).
package recorder;

import android.content.Context;
import android.content.Intent;

import app.dispatch3.PendingResult;
import subject.BooleanCallback;

public class RecordingSession extends PendingResult {
    public RecordingSession() {
    }

    /** Ends the recording: the service stops, the session is inactive and its subscribers told. */
    public synchronized void finish() {
        active = false;
        recordingStarted = false;
        Context context = app.core2.Instabug.getContext();
        if (context != null) {
            context.stopService(new Intent(context, com.instabug.bug.internal.video.ScreenRecordingService.class));
        }
        ((BooleanCallback) callback).onNext(false);
    }
}
