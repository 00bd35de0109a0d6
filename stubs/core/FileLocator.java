// Stand-in for the reporting SDK's snapshot file name under core.FileLocator: the latest app state
// snapshot in a snapshots directory ("trm-snapshot").
package core;

import java.io.File;

public final class FileLocator {
    private FileLocator() {
    }

    public static File oldFile(File directory) {
        return new File(directory, "trm-snapshot");
    }
}
