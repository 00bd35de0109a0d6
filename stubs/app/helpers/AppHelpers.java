// Stand-in for the shrunk or merged class app.helpers.AppHelpers: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
// Ui members: color(id, composer) is colorResource (packed colour); addPointerChange(tracker,
// change) is VelocityTracker.addPointerInputChange.
package app.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ResourcesKt;

public class AppHelpers extends AppHelpersPartApp {
    public static long color(int id, Composer composer) {
        return ResourcesKt.colorResourceValue(id);
    }

    public static void addPointerChange(androidx.compose.ui.input.pointer.util.VelocityTracker tracker, k1.q_2 change) {
        tracker.addPosition(change.getUptimeMillis(), change.getC());
    }
}
