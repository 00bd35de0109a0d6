// Stand-in for the shrunk name kotlinx.coroutines.k0_2: kotlinx-coroutines' Dispatchers.
// b is the I/O dispatcher (handing on to the served Dispatchers.IO).
package kotlinx.coroutines;

public final class k0_2 {
    public static final kotlinx.coroutines.scheduling.c_2 b = new kotlinx.coroutines.scheduling.c_2();

    private k0_2() {
    }
}
