// Stand-in for the reporting SDK's custom text key REPORT_FEEDBACK_DESCRIPTION under its own key type (app.core2.ReportFeedbackDescriptionKey).
package app.core2;

public final class ReportFeedbackDescriptionKey extends CacheKey {
    ReportFeedbackDescriptionKey() {
        super("REPORT_FEEDBACK_DESCRIPTION");
    }
}
