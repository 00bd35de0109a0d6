// Stand-in for the shrunk androidx.appcompat.widget.c_2, a merged class: click listeners bound to a target and an
// argument (d the kind); the message list's action buttons are the reporting code's.
package androidx.appcompat.widget;

public class c_2 extends c_2PartReporting {
    public final int d;
    public final Object e;
    public final Object f;

    public c_2(int kind, Object target, Object argument) {
        this.d = kind;
        this.e = target;
        this.f = argument;
    }
}
