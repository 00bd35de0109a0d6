// Stand-in for the reporting SDK's custom text key REPORT_BUG_DESCRIPTION under its own key type (app.core2.ReportBugDescriptionKey).
package app.core2;

public final class ReportBugDescriptionKey extends CacheKey {
    ReportBugDescriptionKey() {
        super("REPORT_BUG_DESCRIPTION");
    }
}
