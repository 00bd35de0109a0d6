// Link of i1.c_2 (Ui members). Stand-in: see c_2.java.
// l(width, height) packs an IntSize (width high, height low).
package i1;

public class c_2PartUi {
    public static long l(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
