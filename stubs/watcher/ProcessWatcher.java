// Stand-in for the reporting SDK's process watcher (watcher.ProcessWatcher): a background thread the
// SDK runs while the app process lives, interrupted to stop it.
package watcher;

import android.content.Context;

public class ProcessWatcher extends Thread {
    public final Context context;

    public ProcessWatcher(Context context) {
        super("IBG-process-watcher");
        this.context = context;
        setDaemon(true);
    }
}
