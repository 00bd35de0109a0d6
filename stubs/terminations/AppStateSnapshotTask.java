// The reporting SDK's app state snapshot task (missing from the tree; the one kind of the abstract
// terminations.TerminationSnapshotTask): every few seconds it writes what the app is doing now
// (whether an activity is started, the SDK's session, the activity on top), so that the next start
// knows how this process ended. crash.CrashPlugin runs it.
package terminations;

import android.app.Activity;
import android.content.Context;

import app.lifecycle.MelvomexApplicationType;
import prefs.SettingsManager;
import snapshotconfig.SnapshotTaskConfig;

public final class AppStateSnapshotTask extends TerminationSnapshotTask {

    public AppStateSnapshotTask(SnapshotTaskConfig config) {
        super(config);
    }

    @Override
    public TerminationSnapshot getSnapshot(Context context, Object old) {
        MelvomexApplicationType state = MelvomexApplicationType.instance;
        Activity top = state.getCurrentActivity();
        return new TerminationSnapshot(System.currentTimeMillis(), state.startedCount > 0, SettingsManager.getSessionId(),
                top == null ? null : top.getClass().getName());
    }
}
