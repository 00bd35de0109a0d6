// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval (Compose foundation) under
// its shrunk name f_2: a run of items, a its first index, b their count, c what declared them.
package androidx.compose.foundation.lazy.layout;

public final class f_2 {
    public final int a;
    public final int b;
    public final Object c;

    public f_2(int startIndex, int size, Object value) {
        this.a = startIndex;
        this.b = size;
        this.c = value;
    }
}
