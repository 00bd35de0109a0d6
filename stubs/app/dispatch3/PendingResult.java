// Stand-in for the reporting SDK's screen recording session under the name app.dispatch3.PendingResult:
// the one session of the SDK (getInstance, a recorder.RecordingSession), whether its recording was
// asked for and runs, its output file (app.recording2.RecordingFileHolder), and its state changes
// (callback, a subject.BooleanCallback: true when the recording starts, false when it ends).
package app.dispatch3;

import gesture2.EncodedEvent;
import subject.BooleanCallback;

public class PendingResult implements EncodedEvent {
    private static PendingResult instance;

    public final Object callback = new BooleanCallback();
    public volatile boolean recordingStarted;
    public volatile boolean active;
    public volatile Object output;
    public volatile long startedAt;

    protected PendingResult() {
    }

    public static synchronized PendingResult getInstance() {
        if (instance == null) {
            instance = new recorder.RecordingSession();
        }
        return instance;
    }
}
