package app.di.providers;

import app.incidents.ApplicationDetails;

/** The crash reporting's shared objects, each made on first use: the session incidents' store. */
public final class ReportCallback {
    public static final kotlin.Lazy applicationDetails = kotlin.LazyKt.lazy(ApplicationDetails::new);

    private ReportCallback() {
    }
}
