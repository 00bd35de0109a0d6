// Stand-in for the Rollbar Android wrapper's instance accessor under the made-up name
// app.rollbar.ErrorReporter: getInstance() hands back the app.rollbar.Rollbar instance the
// application created (null before that), on which callers log and reload the config.
package app.rollbar;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static Rollbar getInstance() {
        return Rollbar.instance();
    }
}
