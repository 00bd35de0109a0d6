// Stand-in for the shrunk android.support.v4.media.session.j_2, a merged class: with a database it is
// WorkManager's IdGenerator (e the WorkDatabase the next ids are taken from); with a target and a kind it is a
// callback or listener bound to that target (d the kind), such as the Toolbar click listener of a
// ToolbarActionBar (e) or the reporting code's callbacks.
package android.support.v4.media.session;

import androidx.appcompat.widget.l3_2;

public class j_2 extends j_2PartReporting implements l3_2 {
    public final Object e;
    public final int d;

    public j_2(Object database) {
        this.e = database;
        this.d = -1;
    }

    public j_2(Object target, int kind) {
        this.e = target;
        this.d = kind;
    }
}
