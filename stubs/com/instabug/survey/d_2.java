// The reporting SDK's surveys manager (com.instabug.survey.d_2; missing from the tree, named by the
// first commit's SurveyTriggerConsumer and SurveysValidator): it keeps the surveys the SDK's server
// holds for the app in surveys_table, lets the auto-show consumer (consumer) pick one when surveys may
// show (e), shows it on the current screen (g), keeps when the user dismissed it, and keeps and sends
// its answers (submit).
package com.instabug.survey;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;

import app.executor.CoreExecutor;
import app.lifecycle.ActivityState;
import app.survey3.SurveyState;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.survey.ui.SurveyActivity;
import database.DatabaseManager;
import logging.InstabugLog;
import net.ellazo.RequestCallbacks;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import prefs.SettingsManager;
import survey.SurveyTriggerConsumer;
import survey.SurveysValidator;
import surveyapi.SurveyRequestManager;
import surveymapping.SurveyMapper;
import surveymodel.Survey;

public final class d_2 {
    private static d_2 instance;

    /** The surveys validator, working for this manager with the app's version name and code. */
    public final SurveysValidator d;
    /** The auto-show consumer: it takes the logged events (c_2, the time trigger, among them). */
    public final SurveyTriggerConsumer consumer = new SurveyTriggerConsumer(this);
    private final Context context;

    private d_2(Context context) {
        this.context = context.getApplicationContext();
        String versionName = null;
        String versionCode = null;
        try {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = String.valueOf(info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            InstabugLog.warn("IBG-Surveys", "The app's version could not be read");
        }
        d = new SurveysValidator(this, versionName, versionCode, 0);
    }

    public static synchronized d_2 getInstance(Context context) {
        if (instance == null) {
            instance = new d_2(context);
        }
        return instance;
    }

    /** Surveys may show: auto showing is on (MainActivity turns it on), surveys are enabled and an app screen other than a survey is in front. */
    public boolean e() {
        Activity current = ActivityState.instance.getCurrentActivity();
        return SettingsManager.isSurveysAutoShowing() && SurveyState.getInstance().enabled
                && current != null && !(current instanceof SurveyActivity);
    }

    /** Shows the survey on the current screen; it is kept as shown first, so the trigger does not show it twice. */
    public void g(Survey survey) {
        Activity current = ActivityState.instance.getCurrentActivity();
        if (current == null) {
            return;
        }
        survey.localState.shown = true;
        survey.localState.shownAt = System.currentTimeMillis() / 1000;
        save(survey);
        Intent intent = new Intent(current, SurveyActivity.class).putExtra("survey", survey);
        CoreExecutor.runOnUiThread(() -> current.startActivity(intent));
    }

    /** Asks the server for the app's surveys and keeps the new ones (a known survey keeps its local state). */
    public void fetchSurveys() {
        SurveyRequestManager.getInstance().fetchSurveys(new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                try {
                    JSONArray surveys = new JSONObject(String.valueOf(((RequestResponse) response).getResponseBody())).optJSONArray("surveys");
                    for (int i = 0; surveys != null && i < surveys.length(); i++) {
                        Survey survey = SurveyMapper.fromJson(surveys.getJSONObject(i));
                        if (!isKept(survey.id)) {
                            DatabaseManager.getInstance().openDatabase().insert("surveys_table", SurveyMapper.toContentValues(survey));
                        }
                    }
                } catch (JSONException e) {
                    InstabugLog.error("IBG-Surveys", "The server's surveys could not be read", e);
                }
            }

            @Override
            public void onFailed(Object error) {
                InstabugLog.warn("IBG-Surveys", "Fetching the surveys failed: " + error);
            }
        });
    }

    /** The user submitted the survey: it is kept as answered and its answers go to the server. */
    public void submit(Survey survey) {
        survey.answered = true;
        survey.localState.submitted = true;
        CoreExecutor.getExecutor().execute(() -> {
            save(survey);
            try {
                SurveyRequestManager.getInstance().sendResponses(survey, new RequestCallbacks() {
                    @Override
                    public void onSucceeded(Object response) {
                        InstabugLog.debug("IBG-Surveys", "Survey " + survey.id + " answers sent");
                    }

                    @Override
                    public void onFailed(Object error) {
                        InstabugLog.warn("IBG-Surveys", "Survey " + survey.id + " answers were not sent: " + error);
                    }
                });
            } catch (JSONException e) {
                InstabugLog.error("IBG-Surveys", "Survey " + survey.id + " answers could not be written", e);
            }
        });
    }

    /** The user left the survey unanswered: when is kept. */
    public void dismiss(Survey survey) {
        survey.localState.dismissedAt = System.currentTimeMillis();
        CoreExecutor.getExecutor().execute(() -> save(survey));
    }

    private static boolean isKept(long id) {
        try (Cursor cursor = DatabaseManager.getInstance().openDatabase().query("surveys_table",
                new String[]{"survey_id"}, "survey_id = ?", new String[]{String.valueOf(id)}, null)) {
            return cursor != null && cursor.moveToFirst();
        }
    }

    private static void save(Survey survey) {
        ContentValues values = SurveyMapper.toContentValues(survey);
        DatabaseManager.getInstance().openDatabase().update("surveys_table", values, "survey_id = ?", new String[]{String.valueOf(survey.id)});
    }
}
