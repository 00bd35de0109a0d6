// Link of kotlinx.coroutines.c0_2 (Ui members). Stand-in: see c0_2.java.
// p(x, y) packs an IntOffset (x high, y low).
package kotlinx.coroutines;

public class c0_2PartUi extends c0_2PartRuntime {
    public static long p(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
