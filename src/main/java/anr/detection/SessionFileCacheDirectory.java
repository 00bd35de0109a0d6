/*
 * Exposes the ANR folder inside the current session directory as a FileCacheDirectory.
 * getFileDirectory asks the wrapped SessionCacheDirectory for the current session folder and
 * resolves its ANR subfolder through the shared CrashStorage. deleteFileDir hands this object to
 * DairyUtils.clearFileCache.
 */
package anr.detection;

import app.dairy.util.DairyUtils;
import kotlin.jvm.internal.Intrinsics;
import app.provider.CrashStorage;
import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.commons.caching.SessionCacheDirectory;

import java.io.File;

public final class SessionFileCacheDirectory implements FileCacheDirectory {
    public static final CrashStorage PATH_RESOLVER = new CrashStorage(5, 0);
    public final SessionCacheDirectory sessionDirectory;

    public SessionFileCacheDirectory(SessionCacheDirectory parentDir) {
        Intrinsics.checkNotNullParameter(parentDir, "parentDir");
        this.sessionDirectory = parentDir;
    }

    @Override // com.instabug.commons.caching.FileCacheDirectory
    public final void deleteFileDir() {
        DairyUtils.clearFileCache(this);
    }

    @Override // com.instabug.commons.caching.FileCacheDirectory
    public final File getFileDirectory() {
        File currentSessionDirectory = this.sessionDirectory.getCurrentSessionDirectory();
        // With no current session directory there is no ANR folder, so callers get null and must
        // handle it.
        if (currentSessionDirectory != null) {
            return PATH_RESOLVER.getAnrDir(currentSessionDirectory);
        }
        return null;
    }
}
