/*
 * Builds the c_2 option for the feedback category, and marks options from the inherited
 * createPlugin with j = 1, the same j that buildFeedbackPlugin sets, so both sources agree.
 */
package app.reportplugin;

import android.content.Context;

import app.chat.AbstractPrefsHelper;
import app.core2.CacheKey;
import app.core2.ReportFeedbackDescriptionKey;
import app.core2.ReportFeedbackKey;
import app.events2.LifecycleHandler;
import app.plugin.PluginConfig;
import app.repro.Analytics;

import com.bumptech.glide.d_2;
import com.instabug.bug.R;
import com.instabug.library.core.plugin.c_2;

import kotlinx.coroutines.c0_2;

public final class FeedbackReportPlugin extends AbstractPrefsHelper {
    @Override // app.chat.AbstractPrefsHelper
    public final c_2 createPlugin(PluginConfig reportCategory, c_2 parent, String str, int i) {
        c_2 createPlugin = super.createPlugin(reportCategory, parent, str, i);
        createPlugin.j = 1;
        return createPlugin;
    }

    public final c_2 buildFeedbackPlugin(final Context context) {
        c_2 option = new c_2();
        option.d = 1;
        option.j = 1;
        option.g = R.drawable.ibg_core_ic_suggest_improvment;
        ReportFeedbackKey reportFeedback = CacheKey.REPORT_FEEDBACK;
        // Title and description are CacheKey entries paired with strings localized through
        // Analytics for this context.
        option.e = c0_2.k0(reportFeedback, Analytics.getLocalizedString(R.string.instabug_str_feedback_header, context, d_2.O(context), null));
        ReportFeedbackDescriptionKey reportFeedbackDescription = CacheKey.REPORT_FEEDBACK_DESCRIPTION;
        option.f = c0_2.k0(reportFeedbackDescription, Analytics.getLocalizedString(R.string.ib_bug_report_feedback_description, context, d_2.O(context), null));
        // Unlike the bug option, the action here is a LifecycleHandler built from code 9, this
        // plugin and the context.
        option.i = new LifecycleHandler(9, this, context);
        option.l = true;
        // Sub-categories are read under the key "feedback".
        option.k = getSubReportCategories("feedback");
        return option;
    }
}
