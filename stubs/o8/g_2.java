// Stand-in for the shrunk o8.g_2 (Glide's LogTime): a is the tick the decode logs count from.
package o8;

public final class g_2 {
    public static int a;

    private g_2() {
    }
}
