/*
 * Cache file entry inside a MonitoringDirectory that also keeps the name it was created with.
 */
package monitoring;

import app.files.CacheFile;

public final class MonitoringFile extends CacheFile {
    public final String fileName;

    public MonitoringFile(String fileName, MonitoringDirectory parent) {
        super(parent, fileName);
        this.fileName = fileName;
    }

}
