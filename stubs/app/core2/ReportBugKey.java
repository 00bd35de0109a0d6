// Stand-in for the reporting SDK's custom text key REPORT_BUG under its own key type (app.core2.ReportBugKey).
package app.core2;

public final class ReportBugKey extends CacheKey {
    ReportBugKey() {
        super("REPORT_BUG");
    }
}
