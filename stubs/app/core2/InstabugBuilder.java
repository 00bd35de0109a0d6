// Stand-in for the reporting SDK's builder (app.core2.InstabugBuilder): the application, the app
// token and the invocation events the SDK is built with. build(state) runs once, on the SDK's API
// executor (com.instabug.chat.b_2 variant 9, queued by MainApplication).
package app.core2;

import android.app.Application;

import invocation.InvocationMethod;
import logging.InstabugLog;
import prefs.SettingsManager;

public final class InstabugBuilder {
    /** Set before the build is queued, so that it is queued at most once. */
    public static volatile boolean isBuildCalled;

    public final Application application;
    public final String token;
    public InvocationMethod[] invocationEvents = {InvocationMethod.SHAKE};

    public InstabugBuilder(Application application, String token) {
        this.application = application;
        this.token = token;
        // From here on the SDK knows the activity on top, also one resumed before the build ends.
        SdkController.trackActivities(application);
    }

    public void build(FeatureState state) {
        InstabugLog.debug("IBG-Core", "building sdk with state " + state);
        SdkController controller;
        synchronized (BuildStateHolder.class) {
            BuildStateHolder.getInstance().state = BuildState.BUILDING;
        }
        androidx.appcompat.app.u_2 holder = new androidx.appcompat.app.u_2(0);
        holder.e = application;
        androidx.appcompat.app.u_2.g = holder;
        InstabugContext.application = application;
        app.core.ApplicationHolder.context = application;
        SettingsManager.setAppToken(token);
        Instabug sdk = Instabug.getInstance();
        controller = sdk.core;
        controller.start(state, invocationEvents);
    }
}
