package norlavo;

import vl.x_2;

import java.io.File;

/**
 * Paths inside one session's folder; nothing is created on disk. For example, parent
 * "session-replay" and id "abc" give session-replay/abc/logs.txt.
 */
public final class SessionDirectory {
    public final String sessionId;
    public final File parentDir;

    public SessionDirectory(File parent, String sessionId) {
        x_2.m(sessionId, "sessionId");
        x_2.m(parent, "parent");
        this.sessionId = sessionId;
        this.parentDir = parent;
    }

    /** The gzip of the logs file that the hub's LogCompressor writes (the name is a guess: no file gives it). */
    public final File getCompressedLogsFile() {
        return new File(getSessionDir(), "logs.txt.gz");
    }

    public final File getCrossPlatformLogsFile() {
        return new File(getSessionDir(), "logs-cp.txt");
    }

    public final File getLogsFile() {
        return new File(getSessionDir(), "logs.txt");
    }

    public final File getScreenshotsZipFile() {
        return new File(getSessionDir(), "screenshots-cp.zip");
    }

    public final File getSessionDir() {
        return new File(this.parentDir, this.sessionId);
    }
}
