// Stand-in for the reporting SDK's core accessor under the name app.core2.CoreContext: the SDK's
// application context (app.core2.SdkCore's), null before the SDK is built.
package app.core2;

import android.content.Context;

public final class CoreContext {
    private CoreContext() {
    }

    public static Context getContext() {
        return SdkCore.getContext();
    }
}
