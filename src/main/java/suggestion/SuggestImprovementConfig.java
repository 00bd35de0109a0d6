/*
 * Configures the attachments screen for suggesting an improvement: it supplies the FeedbackItem
 * presenter and the localized hint and title, plus the accessibility strings for the send and
 * close buttons.
 */
package suggestion;

import com.instabug.bug.R;

import app.instabug.consent.AttachmentsFragment;

import feedback.FeedbackItem;

import app.elrinex.ui.DiaryUiUtils;

public class SuggestImprovementConfig extends AttachmentsFragment {

    public static final int SUGGESTION_NONE = 0;

    @Override
    public final FeedbackItem createPresenter() {
        return new FeedbackItem(this, null, 2);
    }


    @Override
    public final String getDescriptionHint() {
        // Hint and title are resolved to text here.
        return this.getLocalizedString(R.string.IBGSuggestImprovementHint);
    }

    @Override
    public final String getTitle() {
        return this.getLocalizedString(R.string.instabug_str_feedback_header);
    }


    @Override
    public final int getSendButtonContentDescription() {
        // The send and close descriptions are returned as resource ids, unlike the hint and title.
        return R.string.ibg_suggestion_send_content_description;
    }

    @Override
    public final int getCloseButtonContentDescription() {
        return R.string.ibg_core_ic_close_suggest_improvement_content_description;
    }

}
