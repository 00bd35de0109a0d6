/*
 * Resolves the on-disk session-replay root and runs work against it. The root is a
 * "session-replay" folder under the directory that dirSupplier returns for the context from
 * contextSupplier. It is null when either of those is null. Directory work is wrapped in
 * SessionDirTask and submitted to the ordered executor, always under the key "SR-dir-exec", and
 * the span-id update goes under the same key. The kind given to each task chooses what its
 * selector receives: the root, the span directories, or the current session's folder built from
 * sessionId.
 */
package norlavo;

import android.content.Context;

import app.executor.ManagedExecutorService;
import app.executor.OrderedExecutor;
import app.files.Selector;
import oq.a_2;
import oq.c_2;
import providers.CacheDirProvider;
import providers.ContextProvider;
import app.work.timer.ErrorRunnable;

import java.io.File;
import java.util.List;
import java.util.concurrent.FutureTask;

public final class SessionDirManager implements SessionStorage {
    public final ManagedExecutorService executor;
    public final a_2 contextSupplier;
    public final c_2 dirSupplier;
    public String sessionId;

    /**
     * The executor is stored under its ManagedExecutorService type; the later casts back to
     * OrderedExecutor depend on this constructor taking an OrderedExecutor.
     */
    public SessionDirManager(OrderedExecutor executor) {
        this.executor = executor;
        ContextProvider contextProvider = ContextProvider.INSTANCE;
        CacheDirProvider cacheDirProvider = CacheDirProvider.INSTANCE;
        this.contextSupplier = contextProvider;
        this.dirSupplier = cacheDirProvider;
    }

    public final FutureTask submitDirTask(Selector selector) {
        // Kind 0: the selector receives the root, and the future yields null without calling the
        // selector when no root resolves.
        SessionDirTask task = new SessionDirTask(this, selector, 0);
        OrderedExecutor orderedExecutor = (OrderedExecutor) this.executor;
        return orderedExecutor.submitKeyed("SR-dir-exec", task);
    }

    public final File getSessionDir() {
        Context context = (Context) this.contextSupplier.invoke();
        if (context != null) {
            File file = (File) this.dirSupplier.invoke(context);
            if (file != null) {
                return new File(file, "session-replay");
            }
            return null;
        }
        return null;
    }

    public final void setCurrentSpanId(String str) {
        ManagedExecutorService managedExecutorService = this.executor;
        // The update is queued under the same key as the directory tasks, with this message for
        // failures, rather than done on the caller's thread.
        ErrorRunnable errorRunnable = new ErrorRunnable(managedExecutorService, "Failure while setting current span ID", this, str, 8);
        ((OrderedExecutor) managedExecutorService).executeKeyed(errorRunnable, "SR-dir-exec");
    }

    /** The finalizing of old sessions: the ids it gives back. */
    @SuppressWarnings("unchecked")
    public final FutureTask<List<String>> submitDirTask(DirTaskSync task) {
        return submitDirTask((Selector) task);
    }

    /** The current session's folder (null when no session runs or no root resolves). */
    public final FutureTask getCurrentDirectory() {
        // Kind 2 falls to the task's default branch; the identity selector returns the
        // SessionDirectory itself.
        SessionDirTask task = new SessionDirTask(this, directory -> directory, 2);
        return ((OrderedExecutor) this.executor).submitKeyed("SR-dir-exec", task);
    }

    /** The bytes every stored session takes together (null when no root resolves). */
    @SuppressWarnings("unchecked")
    public final FutureTask<Long> getAggregateSize() {
        // Sums the whole tree under the root, so with a.txt of 100 bytes and sub/b.txt of 50 bytes
        // the future yields 150.
        return submitDirTask(root -> sizeOf((File) root));
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or an unreadable directory; a file contributes its
        // length and anything else contributes 0.
        if (children == null) {
            return file.isFile() ? file.length() : 0L;
        }
        long size = 0L;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
