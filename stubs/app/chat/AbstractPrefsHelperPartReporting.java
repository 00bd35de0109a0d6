// Link of app.chat.AbstractPrefsHelper (Reporting members). Stand-in: see AbstractPrefsHelper.java.
// Reporting members: the report kinds' option helpers (an option for a report category, the
// categories the server sent for a kind, kept by the bug reporting settings as
// "ib_remote_report_categories"), the screenshot of the next report, and the end of a view inspection.
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.plugin.PluginConfig;
import com.instabug.library.core.plugin.c_2;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class AbstractPrefsHelperPartReporting extends AbstractPrefsHelperPartApp {
    /** The screenshot the next report starts with. */
    public static volatile Uri bugAttachmentUri;

    /** An option for a report category under a parent option. */
    public c_2 createPlugin(PluginConfig category, c_2 parent, String kind, int order) {
        c_2 option = new c_2();
        option.d = order;
        option.e = category.title;
        option.f = category.description;
        option.g = category.icon;
        option.i = parent == null ? null : parent.i;
        option.l = true;
        ArrayList<c_2> subs = new ArrayList<>();
        for (int i = 0; i < category.subs.size(); i++) {
            subs.add(createPlugin(category.subs.get(i), option, kind, i));
        }
        option.k = subs;
        return option;
    }

    /** The sub-options of a report kind ("bug", "feedback", "question") from the server's categories. */
    public ArrayList getSubReportCategories(String kind) {
        ArrayList<c_2> options = new ArrayList<>();
        Context context = app.core2.Instabug.getContext();
        if (context == null) {
            return options;
        }
        SharedPreferences preferences = context.getSharedPreferences("instabug_bug_reporting", Context.MODE_PRIVATE);
        String json = preferences.getString("ib_remote_report_categories", null);
        if (json == null) {
            return options;
        }
        try {
            JSONArray kinds = new JSONArray(json);
            for (int i = 0; i < kinds.length(); i++) {
                JSONObject entry = kinds.getJSONObject(i);
                if (kind.equals(entry.optString("slug"))) {
                    JSONArray subs = entry.optJSONArray("subs");
                    for (int j = 0; subs != null && j < subs.length(); j++) {
                        options.add(createPlugin(category(subs.getJSONObject(j)), null, kind, j));
                    }
                }
            }
        } catch (org.json.JSONException e) {
            logging.InstabugLog.error("IBG-BR", "Bad report categories", e);
        }
        return options;
    }

    private static PluginConfig category(JSONObject json) {
        PluginConfig category = new PluginConfig();
        category.title = json.optString("label");
        category.description = json.optString("description", null);
        JSONArray subs = json.optJSONArray("subs");
        for (int i = 0; subs != null && i < subs.length(); i++) {
            category.subs.add(category(subs.optJSONObject(i)));
        }
        return category;
    }

    public static void setBugAttachmentPath(Uri uri) {
        bugAttachmentUri = uri;
    }

    /** Ends a view hierarchy inspection in progress (none is kept here). */
    public static void cancelViewInspection() {
        logging.InstabugLog.debug("IBG-BR", "View inspection cancelled");
    }
}
