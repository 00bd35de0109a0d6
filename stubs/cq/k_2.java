// Stand-in for the shrunk name cq.k_2: kotlin-stdlib's kotlin.UInt (an unsigned 32-bit value
// kept in an int).
package cq;

public final class k_2 {
    private k_2() {
    }

    /** UInt.toString: the int read as unsigned, e.g. -1 gives "4294967295". */
    public static String a(int value) {
        return Long.toString(value & 0xFFFFFFFFL);
    }
}
