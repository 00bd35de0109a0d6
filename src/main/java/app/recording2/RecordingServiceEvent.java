/*
 * Carries the context, result code, intent and granted flag passed to
 * RecordingEventDispatcher.dispatch. The boxed fields let any of these be null.
 */
package app.recording2;

import android.content.Context;
import android.content.Intent;

public final class RecordingServiceEvent {
    public final Context context;
    public final Intent intent;
    public final Integer resultCode;
    public final Boolean granted;

    public RecordingServiceEvent(Context context, Integer resultCode, Intent intent, Boolean granted) {
        this.context = context;
        this.resultCode = resultCode;
        this.intent = intent;
        this.granted = granted;
    }
}
