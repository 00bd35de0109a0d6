// Stand-in for the reporting SDK's holder of the application context (app.core2.ApplicationContextHolder):
// the context of the application the SDK was built for (androidx.appcompat.app.u_2.g), null before the build.
package app.core2;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextHolder {
    private ApplicationContextHolder() {
    }

    public static Context getContext() {
        androidx.appcompat.app.u_2 holder = androidx.appcompat.app.u_2.g;
        if (holder == null || !(holder.e instanceof Application)) {
            return null;
        }
        return ((Application) holder.e).getApplicationContext();
    }
}
