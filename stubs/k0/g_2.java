// Stand-in for the shrunk k0.g_2, androidx.compose.runtime.ComposeNodeLifecycleCallback (Compose
// runtime): a node told when it is reused, deactivated or released.
package k0;

public interface g_2 {
    void onReuse();

    void onDeactivate();

    void onRelease();
}
