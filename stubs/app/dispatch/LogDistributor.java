// Stand-in for the reporting SDK's user events sink (app.dispatch.LogDistributor): a user step's
// analytics event goes to the user events reporter's log (the latest ones, for the next report).
package app.dispatch;

import app.core3.DocketItem;
import app.lifecycle.ActivityEventReporter;

public class LogDistributor {
    private final ActivityEventReporter reporter;

    public LogDistributor(ActivityEventReporter reporter) {
        this.reporter = reporter;
    }

    public void distribute(DocketItem event) {
        reporter.add(event);
    }
}
