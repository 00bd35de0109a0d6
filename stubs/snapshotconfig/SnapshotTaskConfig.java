// Stand-in for the reporting SDK's snapshot task settings (snapshotconfig.SnapshotTaskConfig): where the
// snapshots are kept (directoryProvider, null when there is nowhere), the context (contextProvider,
// null before the SDK has one) and the task's callback.
package snapshotconfig;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class SnapshotTaskConfig {
    public final Object taskCallback;
    public final Function0<File> directoryProvider;
    public final Function0<Context> contextProvider;

    public SnapshotTaskConfig(Object taskCallback, Function0<File> directoryProvider, Function0<Context> contextProvider) {
        this.taskCallback = taskCallback;
        this.directoryProvider = directoryProvider;
        this.contextProvider = contextProvider;
    }
}
