/*
 * File filter that ScreenshotStorage.listOldDirs hands to listFiles. Each entry's name is checked
 * against the storage's dirName, and includeCurrent set to true lets every entry pass.
 */
package app.repro;

import java.io.File;
import java.io.FileFilter;

public final class ScreenshotDirFilter implements FileFilter {
    public final ScreenshotStorage storage;
    public final boolean mode;

    public ScreenshotDirFilter(ScreenshotStorage screenshotStorage, boolean includeCurrent) {
        this.storage = screenshotStorage; mode = includeCurrent;
    }

    // Accepts every directory except the current one, unless the current one is included too.
    @Override
    public final boolean accept(File file) {
        ScreenshotStorage screenshotStorage = storage;
        boolean includeCurrent = mode;
        vl.x_2.m(screenshotStorage, "$this_runCatching");
        // When includeCurrent is true, the result is true no matter what the name check returns.
        return !vl.x_2.g(file.getName(), screenshotStorage.dirName)
                || includeCurrent;
    }
}
