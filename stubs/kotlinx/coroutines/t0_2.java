// Stand-in for the shrunk name kotlinx.coroutines.t0_2: kotlinx-coroutines'
// ExecutorCoroutineDispatcher (a dispatcher backed by an executor). It extends the served class.
package kotlinx.coroutines;

public abstract class t0_2 extends ExecutorCoroutineDispatcher {
}
