// Stand-in for the reporting SDK's byte helpers (util.AppUtils2).
package util;

public final class AppUtils2 {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private AppUtils2() {
    }
}
