// Stand-in for composeruntime.DisposableEffectResult, a name the code gives
// androidx.compose.runtime.DisposableEffectResult (Compose runtime), written out in full in Java code:
// implementers write dispose(); it is also a k0.n0_2 (whose b() is dispose()).
package composeruntime;

public interface DisposableEffectResult extends k0.n0_2 {
    @Override
    void dispose();

    @Override
    default void b() {
        dispose();
    }
}
