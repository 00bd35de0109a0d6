// Stand-in for the reporting SDK's crash service locator (reporting, family 6): its shared objects, made on first use.
package app.di.providers;

import app.incidents.ApplicationDetails;

/** The crash reporting's shared objects, each made on first use: the session incidents' store. */
public final class ReportCallback {
    public static final kotlin.Lazy applicationDetails = kotlin.LazyKt.lazy(ApplicationDetails::new);

    /** The crash reporting's session cache directory: the crashes cache directory the SDK shares. */
    public static com.instabug.commons.caching.SessionCacheDirectory getSessionCacheDirectory() {
        return crashcommons.CommonsServiceLocator.getCrashesCacheDirectory();
    }

    private ReportCallback() {
    }
}
