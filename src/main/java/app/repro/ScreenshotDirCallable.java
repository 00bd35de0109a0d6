/*
 * Runs on the storage's directory executor key and performs one of three directory operations,
 * chosen by mode. Mode 0 returns this launch's subdirectory under the root and creates it if
 * needed. Mode 1 returns the root itself and creates it if needed. Any other mode returns the old
 * directories, including the current one. Modes 0 and 1 return null when no root directory can be
 * resolved.
 */
package app.repro;

import java.io.File;
import java.util.concurrent.Callable;

public final class ScreenshotDirCallable implements Callable {
    public final int mode;
    public final ScreenshotStorage storage;

    public ScreenshotDirCallable(ScreenshotStorage screenshotStorage, int mode) {
        this.mode = mode;
        this.storage = screenshotStorage;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                ScreenshotStorage screenshotStorage = storage;
                vl.x_2.m(screenshotStorage, "this$0");
                File rootDir = screenshotStorage.getRootDir();
                File dir = null;
                if (rootDir != null) {
                    String dirName = screenshotStorage.dirName;
                    vl.x_2.m(dirName, "alid");
                    File createdDir = new File(rootDir, dirName);
                    if (!createdDir.exists()) {
                        // mkdirs also creates missing parents, so the root need not exist yet.
                        createdDir.mkdirs();
                    }
                    dir = createdDir;
                }
                return dir;
            }
            case 1: {
                ScreenshotStorage screenshotStorage = storage;
                vl.x_2.m(screenshotStorage, "this$0");
                File rootDir = screenshotStorage.getRootDir();
                File file;
                if (rootDir != null) {
                    if (!rootDir.exists()) {
                        rootDir.mkdirs();
                    }
                    file = rootDir;
                } else {
                    file = null;
                }
                return file;
            }
        }
        // Reached for every mode other than 0 and 1. Passing true keeps the current launch's
        // directory in the returned list.
        ScreenshotStorage screenshotStorage = storage;
        vl.x_2.m(screenshotStorage, "this$0");
        return screenshotStorage.listOldDirs(true);
    }
}
