// Stand-in for the reporting SDK's core accessor under the name app.core2.SdkContext: forwards to
// app.core2.SdkCore (the SDK's application context) and pauses the SDK's parts through its controller.
package app.core2;

import android.content.Context;

public final class SdkContext {
    private SdkContext() {
    }

    public static Context getContext() {
        return SdkCore.getContext();
    }

    /** Stops the SDK's parts for a while (the build stays, disabled), when it is built. */
    public static void pause() {
        SdkController controller = SdkController.instance;
        if (controller != null) {
            controller.pause();
        }
    }
}
