// Stand-in for runtime.UpdaterScope, a name the code gives androidx.compose.runtime.SkippableUpdater
// (Compose runtime): create/wrap make the updater a layout's modifier materializer is called with.
package runtime;

import androidx.compose.runtime.Composer;

public class UpdaterScope extends k0.y1_2 {
    public UpdaterScope(Composer composer) {
        super(composer);
    }

    public static UpdaterScope create(Composer composer) {
        return new UpdaterScope(composer);
    }

    public static UpdaterScope wrap(Composer composer) {
        return new UpdaterScope(composer);
    }
}
