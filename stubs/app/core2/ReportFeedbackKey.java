// Stand-in for the reporting SDK's custom text key REPORT_FEEDBACK under its own key type (app.core2.ReportFeedbackKey).
package app.core2;

public final class ReportFeedbackKey extends CacheKey {
    ReportFeedbackKey() {
        super("REPORT_FEEDBACK");
    }
}
