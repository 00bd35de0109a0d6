// Stand-in for the reporting SDK's repro screenshots directory contract (screenshots.ScreenshotsDirectory):
// the directory this launch's repro screenshots are kept in (null when there is none).
package screenshots;

import java.io.File;

public interface ScreenshotsDirectory {
    File getDirectory();
}
