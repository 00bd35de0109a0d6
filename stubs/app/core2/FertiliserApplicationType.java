// Stand-in for the reporting SDK's context accessor under the made-up name
// app.core2.FertiliserApplicationType: the SDK's application context (null before the SDK is built).
package app.core2;

import android.content.Context;

public final class FertiliserApplicationType {
    private FertiliserApplicationType() {
    }

    public static Context getApplicationContext() {
        return Instabug.getContext();
    }
}
