// Link of ac.c_2 (Androidx members). Stand-in: see c_2.java.
// Androidx member: g0, androidx.collection's ContainerHelpers.binarySearch.
package ac;

public class c_2PartAndroidx extends c_2PartSalesforce {
    /**
     * Binary search over the first size entries of an ascending array: the index of value, or the bitwise
     * inverse of where it would go.
     */
    public static int g0(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
