// Stand-in for the shrunk androidx.appcompat.app.r_2, a merged class (an R8 lambda group and small holders): d is
// its kind, e what it holds. Kind 13 is a pool of reusable write locks (a queue); with a target it is a listener
// or callback bound to that target (the Toolbar of an ActionMenuView, a presenter, a controller); those callbacks
// are the reporting code's.
package androidx.appcompat.app;

import androidx.appcompat.widget.o_2;
import java.util.ArrayDeque;

public class r_2 extends r_2PartReporting implements o_2 {
    public final int d;
    public final Object e;

    public r_2(int kind) {
        this.d = kind;
        this.e = kind == 13 ? new ArrayDeque<>() : null;
    }

    public r_2(Object target, int kind) {
        this.d = kind;
        this.e = target;
    }
}
