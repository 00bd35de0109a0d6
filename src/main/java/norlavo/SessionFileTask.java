/*
 * Callable that fetches from the manager either the root folder (kind 0) or the current session's
 * SessionDirectory (any other kind). Any Throwable from that work is passed to a_2.E, and the
 * result takes obj's place. If i_2.a then yields a Throwable from obj, that Throwable is logged
 * with message under the "IBG-SR" tag. When obj is an h_2 the task returns null, otherwise it
 * returns obj.
 */
package norlavo;

import app.constants.EnumNameMapper;
import cq.h_2;
import cq.i_2;
import eg.a_2;

import java.io.File;
import java.util.concurrent.Callable;

public final class SessionFileTask implements Callable {
    public final int kind;
    public final SessionDirManager manager;
    /**
     * Text logged when fetching the folder fails.
     */
    public final String message;

    public SessionFileTask(String message, SessionDirManager manager, int kind) {
        this.kind = kind;
        this.message = message;
        this.manager = manager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Object obj = null;
        String occurred = this.message;
        SessionDirManager self = this.manager;
        switch (i) {
            case 0:
                try {
                    obj = self.getSessionDir();
                } catch (Throwable th) {
                    obj = a_2.E(th);
                }
                Throwable no = i_2.a(obj);
                if (no != null) {
                    EnumNameMapper.logThrowableToAll(occurred, no, 0, no, "IBG-SR", no);
                }
                if (obj instanceof h_2) {
                    return null;
                }
                return obj;
            default:
                try {
                    String str = self.sessionId;
                    // With no session id, obj stays null and the task returns null.
                    if (str != null) {
                        File dir = self.getSessionDir();
                        if (dir != null) {
                            obj = new SessionDirectory(dir, str);
                        } else {
                            obj = null;
                        }
                    }
                } catch (Throwable th2) {
                    obj = a_2.E(th2);
                }
                Throwable no2 = i_2.a(obj);
                if (no2 != null) {
                    EnumNameMapper.logThrowableToAll(occurred, no2, 0, no2, "IBG-SR", no2);
                }
                if (obj instanceof h_2) {
                    return null;
                }
                return obj;
        }
    }
}
