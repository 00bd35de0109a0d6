// Stand-in for com.google.android.material.internal.ViewUtils.RelativePadding (shrunk into the recyclerview
// package as t0_2): a view's start, top, end and bottom padding.
package androidx.recyclerview.widget;

public class t0_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public t0_2(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    public t0_2(t0_2 other) {
        this(other.a, other.b, other.c, other.d);
    }
}
