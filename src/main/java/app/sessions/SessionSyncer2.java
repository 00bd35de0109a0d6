/*
 * Hands sessions already marked SYNCED to every registered plugin and then deletes them from the
 * store. syncSessions collects their ids and calls syncSessionIds. That method submits one task
 * per plugin to the core executor, waits for all of them, and removes the sessions only after
 * every task finishes without error.
 */
package app.sessions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import app.executor.CoreExecutor;
import kotlin.jvm.internal.Intrinsics;
import com.instabug.library.core.plugin.PluginRegistry;
import common.LazyValue;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import plugins.Plugin;
import sessions.SessionIdsCallable;
import sessions.SessionRepository;
import sessions.SessionStore;
import sync.SyncStatus;

public abstract class SessionSyncer2 {
    public static final LazyValue repositoryLazy;
    public static final LazyValue sessionIdsLazy;
    public static final LazyValue pluginsLazy;
    public static final LazyValue syncExecutorLazy;

    static {
        repositoryLazy = new LazyValue(EventStoreSupplierAlt.INSTANCE);
        sessionIdsLazy = new LazyValue(LoggerSupplierAlt.INSTANCE);
        pluginsLazy = new LazyValue(HandlerSupplier.INSTANCE);
        syncExecutorLazy = new LazyValue(ConfigStoreSupplier.INSTANCE);
    }

    public static void syncSessions() {
        SessionRepository repository = (SessionRepository) repositoryLazy.getValue();
        Iterable sessions = ((SessionStore) repository).getSessionsWithStatus(new SyncStatus[]{SyncStatus.SYNCED});

        ArrayList sessionIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            Pair session = (Pair) iterator.next();
            Intrinsics.checkNotNullParameter(session, "<this>");
            // The first element of each pair is the session id; the second element is ignored.
            String sessionId = (String) session.getFirst();
            sessionIds.add(sessionId);
        }
        syncSessionIds(sessionIds);
    }

    public static void syncSessionIds(List list) {
        try {
            List plugins = PluginRegistry.getPlugins();
            ArrayList futures = new ArrayList(CollectionsKt.collectionSizeOrDefault(plugins, 10));
            Iterator iterator = plugins.iterator();
            while (iterator.hasNext()) {
                Plugin plugin = (Plugin) iterator.next();
                // All tasks are submitted before any is awaited, so this loop does not serialize
                // them; the 1 is passed through as given.
                Future runnable = CoreExecutor.submit(new SessionIdsCallable(plugin, list, 1));
                futures.add(runnable);
            }
            Iterator iterator2 = futures.iterator();
            while (iterator2.hasNext()) {
                Future task = (Future) iterator2.next();
                // get blocks until the task ends and throws if it failed, so the removal below is
                // skipped for every id when any plugin fails. With no plugins, the ids are removed
                // at once.
                task.get();
            }
            ((SessionStore) repositoryLazy.getValue()).removeSessions(list);
        } catch (Throwable throwable) {
            // Checked exceptions from get, such as ExecutionException or InterruptedException,
            // leave this method unwrapped even though it has no throws clause.
            throw rethrowUnchecked(throwable);
        }

    }

    // Rethrows any throwable, including checked exceptions, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
