// Stand-in for runtime.RemovalTask, a name the code gives androidx.compose.runtime.DisposableEffectResult
// (Compose runtime) for results that undo an effect in run(): disposing one runs it.
package runtime;

public interface RemovalTask extends k0.n0_2, Runnable {
    @Override
    default void b() {
        run();
    }
}
