// Stand-in for androidx.work.Logger under the made-up name work.DocketItem: the same logger as the shrunk
// d5.r_2; tag is its tagWithPrefix (the "WM-" log tag of a class).
package work;

public final class DocketItem extends d5.r_2 {
    private DocketItem() {
        super(android.util.Log.INFO);
    }

    public static String tag(String className) {
        return d(className);
    }
}
