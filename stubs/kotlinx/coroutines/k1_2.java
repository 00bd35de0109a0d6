// Stand-in for the shrunk name kotlinx.coroutines.k1_2: the part of kotlinx-coroutines' Job that
// cancels it (Job.cancel(cause)).
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

public interface k1_2 {
    /** Job.cancel(cause); a null cause cancels with the default message. */
    void a(CancellationException cause);
}
