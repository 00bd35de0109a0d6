// Stand-in for the reporting SDK's merged small tasks app.bugreport.BugReportStore (picked by kind;
// not the first-commit bugreport.BugReportStore). Kind 12: the SDK's color theme.
package app.bugreport;

import app.job.Job;
import prefs.SettingsManager;

public final class BugReportStore implements Job {
    public final int kind;

    public BugReportStore(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 12:
                return SettingsManager.getTheme();
            default:
                throw new IllegalStateException("BugReportStore kind " + kind + " is not written yet");
        }
    }
}
