// Stand-in for the shrunk name kotlinx.coroutines.x_2: kotlinx-coroutines' CoroutineDispatcher.
// It extends the served class, so a dispatcher of this type goes into any coroutine context.
package kotlinx.coroutines;

public abstract class x_2 extends CoroutineDispatcher {
}
