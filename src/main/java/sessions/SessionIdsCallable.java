/*
 * Holds a session store, an id list and a kind in final fields, so one instance repeats the same
 * operation each time call runs. The switch on kind picks between removing those ids and querying
 * them, and any exception from the store propagates to the caller.
 */
package sessions;

import common.LazyValue;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import app.sessions.SessionSyncer2;

import plugins.Plugin;

/**
 * Runs one session-store operation picked by kind. Kinds 0 and 1 remove the given sessions and
 * return Unit. Any other kind returns the query result.
 */
public final class SessionIdsCallable implements Callable {

    public final int kind;
    public final Plugin sessionStore;
    public final List sessionIds;

    public SessionIdsCallable(Plugin sessionStore, List sessionIds, int kind) {
        this.kind = kind;
        this.sessionStore = sessionStore;
        this.sessionIds = sessionIds;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, JSONException {
        // Unit.INSTANCE is the Kotlin singleton returned after removal, so callers always get a
        // non-null value from those kinds.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Plugin sessionStore = this.sessionStore;
        List sessionIds = this.sessionIds;
        switch (kind) {
            case 0 :
                sessionStore.removeSessions(sessionIds);
                return unit;
            case 1 : {
                // Kind 1 differs from kind 0 only by reading this static field, which initialises
                // SessionSyncer2 on first use before the store is touched.
                LazyValue repositoryLazy = SessionSyncer2.repositoryLazy;
                sessionStore.removeSessions(sessionIds);
                return unit;
            }
            default : {
                LazyValue repositoryLazy = SessionSyncer2.repositoryLazy;
                // Whatever querySessions returns is handed back unchanged.
                return sessionStore.querySessions(sessionIds);
            }
        }
    }
}
