// Stand-in for androidx.compose.runtime.SkippableUpdater (Compose runtime): wraps the composer for the
// modifier materializer a layout calls; the shrunk k0.y1_2 extends it.
package androidx.compose.runtime;

public class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    public Composer getComposer() {
        return composer;
    }
}
