// Stand-in for the reporting SDK's byte helpers (util.AppUtils2), with okhttp's Util merged in:
// intersect keeps the elements of first that the comparator finds in second, in first's order.
package util;

public final class AppUtils2 {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String[] intersect(String[] first, String[] second, java.util.Comparator comparator) {
        java.util.List<String> result = new java.util.ArrayList<>();
        for (String a : first) {
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    result.add(a);
                    break;
                }
            }
        }
        return result.toArray(new String[0]);
    }

    private AppUtils2() {
    }
}
