/*
 * Builds the c_2 option for the ask-a-question category and marks options from the inherited
 * createPlugin with j = 3.
 */
package app.reportplugin;

import android.content.Context;

import app.chat.AbstractPrefsHelper;
import app.core2.CacheKey;
import app.plugin.PluginConfig;
import reporting.ReportSyncHandler;
import app.repro.Analytics;

import com.bumptech.glide.d_2;
import com.instabug.bug.R;
import com.instabug.library.core.plugin.c_2;

import kotlinx.coroutines.c0_2;

public final class QuestionReportPlugin extends AbstractPrefsHelper {
    @Override // app.chat.AbstractPrefsHelper
    public final c_2 createPlugin(PluginConfig reportCategory, c_2 parent, String str, int i) {
        c_2 createPlugin = super.createPlugin(reportCategory, parent, str, i);
        createPlugin.j = 3;
        return createPlugin;
    }

    public final c_2 buildQuestionPlugin(final Context context) {
        c_2 option = new c_2();
        // Here d and j differ, 2 and 3, unlike the bug and feedback options where both hold the
        // same value.
        option.d = 2;
        option.l = true;
        option.g = R.drawable.ibg_core_ic_question;
        option.j = 3;
        // The icon comes from the bug module's R class while both strings come from the library's
        // R class.
        option.e = c0_2.k0(CacheKey.REPORT_QUESTION, Analytics.getLocalizedString(com.instabug.library.R.string.askAQuestionHeader, context, d_2.O(context), null));
        option.f = c0_2.k0(CacheKey.REPORT_QUESTION_DESCRIPTION, Analytics.getLocalizedString(com.instabug.library.R.string.ib_bug_report_question_description, context, d_2.O(context), null));
        option.i = new ReportSyncHandler(this, context, 8);
        // The key passed is the phrase "ask a question", spaces included.
        option.k = getSubReportCategories("ask a question");
        return option;
    }
}
