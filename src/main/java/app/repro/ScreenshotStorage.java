/*
 * Manages screenshot directories under a "repro-screenshots" folder, resolved from the application
 * context and an attachment directory provider. Each launch gets one subdirectory, named after the
 * current launch id. Directory operations run on the ordered executor under the
 * "repro-screenshots-dir-op-exec" key: the constructor queues a task there first, and getDir
 * blocks on that same key. The flags map, keyed by screen id, is edited by ScreenFlagUpdater and
 * decides in cleanseOldDirs when older launch directories may be deleted.
 */
package app.repro;

import android.content.Context;

import app.core2.CurrentLaunch;
import app.core2.Marker;
import app.di.ApplicationContextSupplier;
import app.di.AttachmentDirectoryProvider;
import app.executor.ManagedExecutorService;
import app.executor.OrderedExecutor;
import app.files.FileUtils;
import app.signals.SignalWrapper;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScreenshotStorage implements Marker, CacheDirectoryProvider {
    public final oq.c_2 dirProvider;
    public final ManagedExecutorService bus;
    /**
     * Launch id, read once at construction. It names this launch's subdirectory and marks which
     * directory listOldDirs treats as current.
     */
    public final String dirName;
    public final oq.a_2 contextProvider;
    /**
     * Screen id to Boolean flag, kept in insertion order. All flags true, or no entries, allows
     * deletion of old directories.
     */
    public final LinkedHashMap flags;

    public ScreenshotStorage(OrderedExecutor orderedExecutor) {
        ApplicationContextSupplier contextSupplier = ApplicationContextSupplier.instance;
        AttachmentDirectoryProvider dirSupplier = AttachmentDirectoryProvider.instance;
        this.bus = orderedExecutor;
        this.contextProvider = contextSupplier;
        this.dirProvider = dirSupplier;
        this.dirName = (String) CurrentLaunch.id.getValue();
        this.flags = new LinkedHashMap();
        // Queued on the same key that getDir later submits to, so it is placed ahead of any getDir
        // task made after construction.
        orderedExecutor.executeKeyed(new SignalWrapper(this, 5), "repro-screenshots-dir-op-exec");
    }

    public final File getDir() {
        try {
            ScreenshotDirCallable dirCallable = new ScreenshotDirCallable(this, 0);
            // Runs ScreenshotDirCallable mode 0 on the directory key and waits for it. Returns
            // this launch's directory, or null when no root resolves. Failures reach the caller
            // through rethrow.
            return (File)  ((OrderedExecutor)bus).submitKeyed("repro-screenshots-dir-op-exec", dirCallable).get();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null when the context supplier yields null or the directory provider yields null. It
     * does no filesystem work, so the returned path may not exist.
     */
    public final File getRootDir() {
        oq.a_2 contextSupplier = contextProvider;
        Context context = (Context) contextSupplier.invoke();
        File file = null;
        if (context != null) {
            oq.c_2 function = dirProvider;
            File baseDir = (File) function.invoke(context);
            if (baseDir != null) {
                file = new File(baseDir, "repro-screenshots");
            }
        }
        return file;
    }

    /**
     * Lists the root's entries, skipping the current launch directory unless includeCurrent is
     * true. A missing root, a null listFiles result or a thrown error leaves the fallback value.
     * The result then goes through vl.x_2.a with an error message before it is returned.
     */
    public final List listOldDirs(boolean includeCurrent) {
        dq.r_2 emptyList = dq.r_2.d;

        Object result;
        try {
            File file = getRootDir();
            if (file != null) {
                File existingDir = file;
                existingDir =  file.exists() ? existingDir : null;
                if (existingDir != null) {
                    File[] files = existingDir.listFiles(new ScreenshotDirFilter(this, includeCurrent));
                    if (files != null) {
                        result = dq.m_2.f0(files);
                    } else {
                        result = emptyList;
                    }
                } else {
                    result = emptyList;
                }
            } else {
                result = emptyList;
            }
        } catch (Throwable error) {
            result = eg.a_2.E(error);
        }
        return (List) vl.x_2.a(result, emptyList, "Couldn't retrieve repro screenshots old dirs.", null, 12);
    }

    // Deletes the old directories once every tracked flag is set, then clears the flags.
    public final void cleanseOldDirs() {
        boolean allFlagsSet;
        LinkedHashMap linkedHashMap = flags;

        Object result;
        try {
            // An empty map counts as all flags set, so cleanup also runs when no screens are
            // tracked.
            if (!linkedHashMap.isEmpty()) {
                Iterator entryIterator = linkedHashMap.entrySet().iterator();
                allFlagsSet = false;
                // The loop leaves allFlagsSet false at the first false flag and sets it true only
                // when it runs off the end. Example: {1=true, 2=false} stops at screen 2, and
                // nothing is deleted.
                do {

                    if (!entryIterator.hasNext()) {
                        allFlagsSet = true;
                        break;
                    }
                } while ((Boolean) ((Map.Entry) entryIterator.next()).getValue());
            } else {
                allFlagsSet = true;
            }

            if (allFlagsSet != false) {
                // Passing false excludes the current launch directory, so only earlier launches'
                // directories are removed.
                Iterator dirIterator = listOldDirs(false).iterator();
                while (dirIterator.hasNext()) {
                    FileUtils.delete((File) dirIterator.next());
                }
                // Resets every tracked screen to false instead of removing it, so the next cleanup
                // waits until each screen is marked again. A put on an existing key during keySet
                // iteration does not change the map's structure.
                Iterator keyIterator = linkedHashMap.keySet().iterator();
                while (keyIterator.hasNext()) {
                    linkedHashMap.put(((Number) keyIterator.next()).intValue(), Boolean.FALSE);
                }
            }
            result = cq.n_2.a;
        } catch (Throwable error) {
            result = eg.a_2.E(error);
        }
        vl.x_2.d(result, "Couldn't cleanse repro screenshots dirs.", null, 6);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
