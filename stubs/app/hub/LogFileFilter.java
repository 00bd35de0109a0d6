// Stand-in for the reporting SDK's folder filters (app.hub.LogFileFilter), picked by kind: the
// session replay's span folders under its storage root (kind 2, norlavo.SessionDirTask) and the
// monitoring folders under "sr-monitoring" (kind 1, monitoring.MonitoringDirectory) are the folders
// there; plain files are left out.
package app.hub;

import java.io.File;
import java.io.FileFilter;

public final class LogFileFilter implements FileFilter {
    public final Object owner;
    public final int kind;

    public LogFileFilter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
