// Link of androidx.appcompat.app.r_2 (Reporting members). Stand-in: see r_2.java. Kind 25, a listener of
// the app's configuration changes (app.events2.ConfigurationHolder.subscribe): the screen recording
// controller (its target) lays its button out again for the activity in front.
package androidx.appcompat.app;

public class r_2PartReporting {
    public void onConfigurationChanged(android.content.res.Configuration configuration) {
        r_2 self = (r_2) this;
        if (self.d == 25) {
            gesture2.RecordingFabController controller = (gesture2.RecordingFabController) self.e;
            android.app.Activity activity = app.lifecycle.ActivityState.instance.getCurrentActivity();
            if (activity != null && controller.container != null) {
                controller.detachContainer();
                controller.initForActivity(activity);
            }
        }
    }
}
