// Stand-in for the reporting SDK's custom text keys (app.core2.CacheKey): the texts of the SDK's
// screens an app may replace (kotlinx.coroutines.c0_2.k0 gives the replaced text or the default).
// Some keys have their own key types (ReportBugKey, ...), as the code names them.
package app.core2;

public class CacheKey {
    public static final CacheKey COMMENT_FIELD_HINT_FOR_BUG_REPORT = new CacheKey("COMMENT_FIELD_HINT_FOR_BUG_REPORT");
    public static final CacheKey COMMENT_FIELD_HINT_FOR_FEEDBACK = new CacheKey("COMMENT_FIELD_HINT_FOR_FEEDBACK");
    public static final CacheKey COMMENT_FIELD_HINT_FOR_QUESTION = new CacheKey("COMMENT_FIELD_HINT_FOR_QUESTION");
    public static final CacheKey REPLIES_NOTIFICATION_DISMISS_BUTTON = new CacheKey("REPLIES_NOTIFICATION_DISMISS_BUTTON");
    public static final CacheKey REPLIES_NOTIFICATION_REPLY_BUTTON = new CacheKey("REPLIES_NOTIFICATION_REPLY_BUTTON");
    public static final ReportBugKey REPORT_BUG = new ReportBugKey();
    public static final ReportBugDescriptionKey REPORT_BUG_DESCRIPTION = new ReportBugDescriptionKey();
    public static final ReportFeedbackKey REPORT_FEEDBACK = new ReportFeedbackKey();
    public static final ReportFeedbackDescriptionKey REPORT_FEEDBACK_DESCRIPTION = new ReportFeedbackDescriptionKey();
    public static final CacheKey REPORT_QUESTION = new CacheKey("REPORT_QUESTION");
    public static final CacheKey REPORT_QUESTION_DESCRIPTION = new CacheKey("REPORT_QUESTION_DESCRIPTION");
    public static final CacheKey REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE = new CacheKey("REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE");
    public static final CacheKey VIDEO_RECORDING_FAB_BUBBLE_HINT = new CacheKey("VIDEO_RECORDING_FAB_BUBBLE_HINT");

    private static final java.util.Map<String, String> customTexts = new java.util.concurrent.ConcurrentHashMap<>();

    public final String name;

    protected CacheKey(String name) {
        this.name = name;
    }

    /** The app's own text for this key, or null. */
    public String customText() {
        return customTexts.get(name);
    }

    public void setCustomText(String text) {
        if (text == null) {
            customTexts.remove(name);
        } else {
            customTexts.put(name, text);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
