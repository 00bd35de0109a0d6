// Stand-in for the reporting SDK's app launch state (app.provider.LaunchState), one for all the app
// launch recorders (app.treatment.TreatmentTimeline.fileIndex): whether the process's launch can still
// be measured (ready: the APM started before the app went to the background) and the launch measured
// and waiting to be stored (pending, cleared once app.provider.AppLaunchRecorder.saveAppLaunch ran).
package app.provider;

import launch.AppLaunchData;

public class LaunchState {
    public volatile boolean ready;
    public volatile AppLaunchData pending;
}
