// Stand-in for the reporting SDK's modes holder (app.modes.ReproModes): the objects the SDK makes once
// and shares; basicModeProvider gives the rating detection's activity executor.
package app.modes;

import app.rating.detection.ActivityExecutor;

public final class ReproModes {
    public static final kotlin.Lazy basicModeProvider = kotlin.LazyKt.lazy(ActivityExecutor::new);

    private ReproModes() {
    }
}
