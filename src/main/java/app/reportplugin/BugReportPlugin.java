/*
 * Builds the c_2 option for the bug category and adjusts options produced by the inherited
 * createPlugin. Both paths write 0 to field j, so an option from either method carries the same j
 * value.
 */
package app.reportplugin;

import android.content.Context;

import app.chat.AbstractPrefsHelper;
import app.core2.CacheKey;
import app.core2.ReportBugDescriptionKey;
import app.core2.ReportBugKey;
import app.plugin.PluginConfig;
import app.report.BugReportTask;
import app.repro.Analytics;

import com.bumptech.glide.d_2;
import com.instabug.bug.R;
import com.instabug.library.core.plugin.c_2;

import kotlinx.coroutines.c0_2;

public final class BugReportPlugin extends AbstractPrefsHelper {
    @Override // app.chat.AbstractPrefsHelper
    public final c_2 createPlugin(PluginConfig reportCategory, c_2 parent, String str, int i) {
        c_2 createPlugin = super.createPlugin(reportCategory, parent, str, i);
        createPlugin.j = 0;
        return createPlugin;
    }

    public final c_2 buildBugPlugin(final Context context) {
        c_2 option = new c_2();
        option.d = 0;
        option.g = R.drawable.ibg_core_ic_report_bug;
        option.j = 0;
        ReportBugKey reportBug = CacheKey.REPORT_BUG;
        // The title and the description each pair a CacheKey with a string localized through
        // Analytics for the given context.
        option.e = c0_2.k0(reportBug, Analytics.getLocalizedString(R.string.IBGPromptOptionsReportBug, context, d_2.O(context), null));
        ReportBugDescriptionKey reportBugDescription = CacheKey.REPORT_BUG_DESCRIPTION;
        option.f = c0_2.k0(reportBugDescription, Analytics.getLocalizedString(R.string.ib_bug_report_bug_description, context, d_2.O(context), null));
        option.i = new BugReportTask(this, context, 9);
        option.l = true;
        // Sub-categories are looked up under the key "bug".
        option.k = getSubReportCategories("bug");
        return option;
    }
}
