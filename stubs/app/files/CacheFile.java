// Stand-in for the reporting SDK's cache file (app.files.CacheFile): a java.io.File under the SDK's
// cache; its file operations (FileTask, the hub's log and batch operations) take it as their input, and
// they build one as a child of a directory (new CacheFile(sessionDir, "screenshots")).
package app.files;

import java.io.File;

public class CacheFile extends File {
    public CacheFile(File parent, String child) {
        super(parent, child);
    }
}
