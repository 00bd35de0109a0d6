/*
 * Models a cache directory named "sr-monitoring" under a parent, whose entries are exposed as
 * MonitoringFile children. getFile builds one child from the name given at construction. getFiles
 * lists the entries that pass a filter and never throws: a listing error goes to ErrorReporting,
 * together with an empty fallback.
 */
package monitoring;

import collections.EmptyItems;
import kotlin.ResultKt;
import app.files.CacheFile;
import app.files.SelectorInput;
import app.hub.LogFileFilter;
import app.logging.Logs;
import app.reporting.ErrorReporting;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MonitoringDirectory extends SelectorInput {
    public static final int DEFAULT_FLAG;
    public final String directoryName;

    static {
        DEFAULT_FLAG = 0;
    }

    public MonitoringDirectory(CacheFile parent, String directoryName) {
        super(parent, "sr-monitoring");
        this.directoryName = directoryName;
    }

    @Override
    public final CacheFile getFile() {
        String name = directoryName;
        // Without a name there is no single file, so callers must handle a null result.
        if (name == null) return null;
        return new MonitoringFile(name, this);
    }

    @Override
    public final List getFiles() {
        EmptyItems empty = EmptyItems.INSTANCE;
        Object files;
        try {
            // A null listing is treated the same as an empty one and falls back to the shared
            // empty list.
            LogFileFilter filter = new LogFileFilter(this, 1);
            File[] directories = listFiles(filter);
            if (directories != null) {
                int size = directories.length;
                ArrayList destination = new ArrayList<>(size);
                files = destination;
                for (File filteredFile : directories) {
                    String name = filteredFile.getName();
                    MonitoringFile mFile = new MonitoringFile(name, this);
                    destination.add(mFile);
                }
            } else {
                files = null;
            }
            if (files == null) files = empty;
        } catch (Throwable e) {
            files = ResultKt.createFailure(e);
        }
        return (List) ErrorReporting.getOrReport(files, empty, Logs.errorMessage("[Monitoring] Error retrieving monitoring old spans directories"), "IBG-SR", 4);
    }
}
