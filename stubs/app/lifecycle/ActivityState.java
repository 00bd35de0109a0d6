// Stand-in for the reporting SDK's activity state under the name app.lifecycle.ActivityState: the same
// activity tracking as app.lifecycle.MelvomexApplicationType (its one instance).
package app.lifecycle;

public final class ActivityState {
    public static final MelvomexApplicationType instance = MelvomexApplicationType.instance;

    private ActivityState() {
    }
}
