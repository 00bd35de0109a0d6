/*
 * Callable that the manager's executor runs to resolve one input and pass it to the selector,
 * returning the selector's result. With kind 0 the input is the root folder, with kind 1 the list
 * of span directories, and with any other kind the current session's folder. Kinds 0 and 2 return
 * null without calling the selector when their input cannot be resolved. Kind 1 always calls the
 * selector, falling back to r_2.d when there is nothing to list.
 */
package norlavo;

import dq.r_2;
import app.files.Selector;
import files.SpanDirSelector;
import app.hub.LogFileFilter;
import monitoring.SRProcessingException;
import vl.x_2;

import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SessionDirTask implements Callable {
    // 0: runs the operation on the session-replay dir, 1: on the list of span dirs, otherwise: on the current session directory
    public final int kind;
    public final SessionDirManager manager;
    public final Selector operation;

    /**
     * Tasks built from a SpanDirSelector always take the span-directory branch.
     */
    public SessionDirTask(SpanDirSelector operation, SessionDirManager manager) {
        this.kind = 1;
        this.operation = operation;
        this.manager = manager;
    }

    public SessionDirTask(SessionDirManager manager, Selector operation, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.operation = operation;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws JSONException, SRProcessingException {
        int i = this.kind;
        Selector selector = this.operation;
        SessionDirManager self = this.manager;
        Object obj = null;
        switch (i) {
            case 0:
                x_2.m(self, "this$0");
                x_2.m(selector, "$operation");
                File sessionDir = self.getSessionDir();
                if (sessionDir != null) {
                    return selector.invoke(sessionDir);
                }
                return null;
            case 1:
                x_2.m(selector, "$operation");
                x_2.m(self, "this$0");
                File sessionDir2 = self.getSessionDir();
                if (sessionDir2 != null) {
                    // LogFileFilter(self, 2) decides which entries count; each accepted entry
                    // becomes a SessionDirectory named after it, under the root.
                    File[] listFiles = sessionDir2.listFiles(new LogFileFilter(self, 2));
                    if (listFiles != null) {
                        obj = new ArrayList(listFiles.length);
                        for (File file : listFiles) {
                            String name = file.getName();
                            x_2.l(name, "spanDir.name");
                            ((ArrayList) obj).add(new SessionDirectory(sessionDir2, name));
                        }
                    }
                    // r_2.d also stands in when listing fails or no root resolves, so the selector
                    // never receives null in this branch.
                    if (obj == null) {
                        obj = r_2.d;
                    }
                } else {
                    obj = r_2.d;
                }
                return selector.invoke(obj);
            default:
                x_2.m(self, "this$0");
                x_2.m(selector, "$operation");
                String occurred = self.sessionId;
                // With no session id, obj stays null and the task returns null without calling the
                // selector.
                if (occurred != null) {
                    File dir = self.getSessionDir();
                    if (dir != null) {
                        obj = new SessionDirectory(dir, occurred);
                    } else {
                        obj = null;
                    }
                }
                if (obj != null) {
                    return selector.invoke(obj);
                }
                return null;
        }
    }
}
