// Stand-in for the reporting SDK's snapshot files (snapshotfiles.SnapshotFiles): while a new snapshot is
// written, the one before it waits as "trm-snapshot-old" (core.FileLocator's file, renamed).
package snapshotfiles;

import java.io.File;

public final class SnapshotFiles {
    public static final SnapshotFiles locator = new SnapshotFiles();

    private SnapshotFiles() {
    }

    public File snapshotFile(File directory) {
        return new File(directory, core.FileLocator.oldFile(directory).getName() + "-old");
    }
}
