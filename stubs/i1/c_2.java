// Stand-in for the shrunk or merged class i1.c_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
package i1;

public class c_2 extends c_2PartWidgets {

    /**
     * kotlin-stdlib's mapCapacity(expectedSize): the initial capacity that lets a hash map hold that
     * many entries without rehashing (size / 0.75 + 1; small sizes + 1; huge ones Int.MAX_VALUE).
     */
    public static int n0(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
