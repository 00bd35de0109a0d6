// Stand-in for the shrunk class androidx.appcompat.app.r0_2 as the reporting SDK code uses it (a merged
// class): the bug reporting settings' value pool (kind 6: a map of flags, shared through f), and the
// outcome of reading an attachment file (d: whether it was read, e: its bytes).
package androidx.appcompat.app;

import java.util.HashMap;
import java.util.Map;

public final class r0_2 {
    /** The shared pool of the bug reporting settings. */
    public static r0_2 f;

    public final int kind;
    public final Map<Object, Object> values = new HashMap<>();
    public boolean d;
    public Object e;

    public r0_2(int kind) {
        this.kind = kind;
    }

    public r0_2(boolean read, Object content) {
        this.kind = 0;
        this.d = read;
        this.e = content;
    }
}
