// Stand-in for the shrunk or merged class app.touch.SessionDbStore (R8 merged several of the
// reporting SDK's small classes into it; a kind picks which one an object is). Kind 8: the report
// screen's subscriber to the hub's attachFile events (first = the screen's presenter, second = the
// screen): a file the app attaches (its Uri) is added to the bug being reported. Kind 3: Glide's
// GifBitmapProvider (first = the y7.d_2 bitmap pool, second = the ArrayPool array pool); its provider
// methods are in the Outside link. The APM session store: readSession reads a row of apm_session_table,
// logger is its logger (the SDK's, statics only).
package app.touch;

import android.net.Uri;

import java.io.File;
import java.util.function.Consumer;

import model.AttachmentType;

public class SessionDbStore extends SessionDbStorePartOutside implements Consumer<Object> {
    public final Object first;
    public final Object second;
    public final int kind;
    public Object logger;

    public SessionDbStore(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public SessionDbStore(int kind, Object first, Object second) {
        this(first, second, kind);
    }

    /** The session of the cursor's current row of apm_session_table. */
    public static apm.session.ApmSession readSession(android.database.Cursor cursor) {
        apm.session.ApmSession session = new apm.session.ApmSession();
        session.id = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
        session.coreSessionId = cursor.getString(cursor.getColumnIndexOrThrow("core_session_id"));
        session.os = cursor.getString(cursor.getColumnIndexOrThrow("os"));
        session.uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
        session.appVersion = cursor.getString(cursor.getColumnIndexOrThrow("app_version"));
        session.startedAt = cursor.getLong(cursor.getColumnIndexOrThrow("started_at"));
        session.duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
        session.coreSessionVersion = cursor.getString(cursor.getColumnIndexOrThrow("core_session_version"));
        session.terminationCode = cursor.getInt(cursor.getColumnIndexOrThrow("termination_code"));
        return session;
    }

    @Override
    public void accept(Object event) {
        if (kind != 8) {
            throw new IllegalStateException("SessionDbStore kind " + kind + " is not written yet");
        }
        bugmodel.BugReport bug = com.instabug.bug.m_2.d().a;
        if (bug == null || event == null) {
            return;
        }
        Uri uri = event instanceof Uri ? (Uri) event : event instanceof File ? Uri.fromFile((File) event) : Uri.parse(String.valueOf(event));
        bug.a(uri, AttachmentType.ATTACHMENT_FILE, false);
    }
}
