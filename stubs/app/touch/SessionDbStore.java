// Stand-in for the shrunk or merged class app.touch.SessionDbStore (R8 merged several of the
// reporting SDK's small classes into it; a kind picks which one an object is). Kind 8: the report
// screen's subscriber to the hub's attachFile events (first = the screen's presenter, second = the
// screen): a file the app attaches (its Uri) is added to the bug being reported. Kind 3: Glide's
// GifBitmapProvider (first = the y7.d_2 bitmap pool, second = the y7.h_2 array pool); its provider
// methods are in the Outside link.
package app.touch;

import android.net.Uri;

import java.io.File;
import java.util.function.Consumer;

import model.AttachmentType;

public class SessionDbStore extends SessionDbStorePartOutside implements Consumer<Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public SessionDbStore(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public SessionDbStore(int kind, Object first, Object second) {
        this(first, second, kind);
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
