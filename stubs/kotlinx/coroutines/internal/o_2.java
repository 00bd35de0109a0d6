// Stand-in for the shrunk name kotlinx.coroutines.internal.o_2: kotlinx-coroutines'
// MainDispatcherLoader. a is the main dispatcher (handing on to the served Dispatchers.Main).
package kotlinx.coroutines.internal;

import kotlinx.coroutines.n1_2;

public final class o_2 {
    public static final n1_2 a = new n1_2();

    private o_2() {
    }
}
