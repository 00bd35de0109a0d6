// Stand-in for the reporting SDK's selectable cache directory (app.files.SelectorInput): a CacheFile
// directory whose kinds give their one selected file (getFile, null when there is none) and all their
// files (getFiles); monitoring.MonitoringDirectory is one, and the hub's operations take one as input.
package app.files;

import java.io.File;
import java.util.List;

public abstract class SelectorInput extends CacheFile {
    public SelectorInput(File parent, String name) {
        super(parent, name);
    }

    public abstract CacheFile getFile();

    public abstract List getFiles();
}
