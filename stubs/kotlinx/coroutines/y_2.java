// Stand-in for the shrunk name kotlinx.coroutines.y_2: kotlinx-coroutines' CoroutineExceptionHandler
// (a context element that handles an uncaught coroutine exception). It extends the served interface.
package kotlinx.coroutines;

public interface y_2 extends CoroutineExceptionHandler {
}
