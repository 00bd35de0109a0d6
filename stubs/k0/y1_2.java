// Stand-in for the shrunk k0.y1_2, androidx.compose.runtime.SkippableUpdater (Compose runtime).
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

public class y1_2 extends SkippableUpdater {
    public y1_2(Composer composer) {
        super(composer);
    }
}
