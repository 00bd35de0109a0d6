// Stand-in for androidx.compose.runtime.RememberObserver (Compose runtime): a remembered value told when
// it enters the composition and when it leaves it (its group is gone or the composition is disposed).
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
