// Stand-in for the reporting SDK's survey mapper (surveymapping.SurveyMapper): a survey from the
// server's JSON, to and from its row of the SDK database's surveys_table (questions, targeting,
// user events and local state as JSON text), and the country the server resolved for the device.
package surveymapping;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import surveymodel.CountryInfo;
import surveymodel.Survey;
import surveymodel.SurveyQuestion;
import targeting.Condition;

import java.util.ArrayList;

public final class SurveyMapper {
    private SurveyMapper() {
    }

    /** The country code kept from the server's resolve_ip answer ({"country_code": ...}); null without one. */
    public static CountryInfo parseCountryInfo(String json) {
        if (json == null) {
            return null;
        }
        try {
            CountryInfo info = new CountryInfo();
            info.countryCode = new JSONObject(json).optString("country_code", null);
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    /** A survey as the server sends it. */
    public static Survey fromJson(JSONObject json) throws JSONException {
        Survey survey = new Survey();
        survey.id = json.getLong("id");
        survey.type = json.optInt("type", 0);
        survey.inAppRating = json.optBoolean("in_app_rating", false);
        survey.title = json.optString("title", null);
        survey.token = json.optString("token", null);
        survey.conditionsOperator = json.optString("conditions_operator", "and");
        survey.triggerEvent = json.isNull("trigger_event") ? null : json.optString("trigger_event", null);
        survey.passedTargeting = json.optBoolean("passed_targeting", false);
        survey.questions = questions(json.optJSONArray("questions"));
        JSONObject targeting = json.optJSONObject("targeting");
        if (targeting != null) {
            readTargeting(survey.localState.targeting, targeting);
        }
        survey.userEvents = conditions(json.optJSONArray("user_events"));
        return survey;
    }

    public static Survey fromCursor(Cursor cursor) {
        Survey survey = new Survey();
        survey.id = cursor.getLong(cursor.getColumnIndexOrThrow("survey_id"));
        survey.type = cursor.getInt(cursor.getColumnIndexOrThrow("survey_type"));
        survey.inAppRating = cursor.getInt(cursor.getColumnIndexOrThrow("in_app_rating")) == 1;
        survey.title = cursor.getString(cursor.getColumnIndexOrThrow("survey_title"));
        survey.token = cursor.getString(cursor.getColumnIndexOrThrow("survey_token"));
        survey.conditionsOperator = cursor.getString(cursor.getColumnIndexOrThrow("conditions_operator"));
        survey.answered = cursor.getInt(cursor.getColumnIndexOrThrow("answered")) == 1;
        survey.cancelled = cursor.getInt(cursor.getColumnIndexOrThrow("isCancelled")) == 1;
        survey.showAgain = cursor.getInt(cursor.getColumnIndexOrThrow("shouldShowAgain")) == 1;
        survey.paused = cursor.getInt(cursor.getColumnIndexOrThrow("paused")) == 1;
        survey.triggerEvent = cursor.getString(cursor.getColumnIndexOrThrow("surveyTriggerEvent"));
        survey.localState.dismissedAt = cursor.getLong(cursor.getColumnIndexOrThrow("dismissed_at"));
        survey.localState.shownAt = cursor.getLong(cursor.getColumnIndexOrThrow("shown_at"));
        try {
            survey.questions = questions(new JSONArray(text(cursor, "questions", "[]")));
            readTargeting(survey.localState.targeting, new JSONObject(text(cursor, "surveyTargeting", "{}")));
            survey.userEvents = conditions(new JSONArray(text(cursor, "userEvents", "[]")));
            JSONObject state = new JSONObject(text(cursor, "surveyState", "{}"));
            survey.localState.shown = state.optBoolean("shown");
            survey.localState.submitted = state.optBoolean("submitted");
            survey.passedTargeting = state.optBoolean("passed_targeting");
        } catch (JSONException e) {
            throw new IllegalStateException("Survey " + survey.id + " has an unreadable row", e);
        }
        return survey;
    }

    public static ContentValues toContentValues(Survey survey) {
        ContentValues values = new ContentValues();
        values.put("survey_id", survey.id);
        values.put("survey_type", survey.type);
        values.put("in_app_rating", survey.inAppRating ? 1 : 0);
        values.put("survey_title", survey.title);
        values.put("survey_token", survey.token);
        values.put("conditions_operator", survey.conditionsOperator);
        values.put("answered", survey.answered ? 1 : 0);
        values.put("dismissed_at", survey.localState.dismissedAt);
        values.put("shown_at", survey.localState.shownAt);
        values.put("isCancelled", survey.cancelled ? 1 : 0);
        values.put("shouldShowAgain", survey.showAgain ? 1 : 0);
        values.put("paused", survey.paused ? 1 : 0);
        values.put("surveyTriggerEvent", survey.triggerEvent);
        try {
            JSONArray questions = new JSONArray();
            for (Object item : survey.questions) {
                SurveyQuestion question = (SurveyQuestion) item;
                questions.put(new JSONObject().put("id", question.id).put("title", question.title)
                        .put("type", question.type).putOpt("answer", question.answer).put("answered_at", question.answeredAt));
            }
            values.put("questions", questions.toString());
            Survey.Targeting targeting = survey.localState.targeting;
            values.put("surveyTargeting", new JSONObject()
                    .put("frequency", new JSONObject().put("type", targeting.frequency.frequencyType)
                            .put("interval", targeting.frequency.daysInterval))
                    .put("conditions", toJson(targeting.primitiveConditions))
                    .put("custom_attributes", toJson(targeting.customAttributes)).toString());
            values.put("customAttributes", toJson(targeting.customAttributes).toString());
            values.put("userEvents", toJson(survey.userEvents).toString());
            values.put("surveyState", new JSONObject().put("shown", survey.localState.shown)
                    .put("submitted", survey.localState.submitted)
                    .put("passed_targeting", survey.passedTargeting).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String text(Cursor cursor, String column, String empty) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value == null ? empty : value;
    }

    private static ArrayList questions(JSONArray array) throws JSONException {
        ArrayList questions = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            SurveyQuestion question = new SurveyQuestion();
            question.id = json.getLong("id");
            question.title = json.optString("title", null);
            question.type = json.optInt("type", 0);
            question.answer = json.isNull("answer") ? null : json.optString("answer", null);
            question.answeredAt = json.optLong("answered_at");
            questions.add(question);
        }
        return questions;
    }

    private static void readTargeting(Survey.Targeting targeting, JSONObject json) throws JSONException {
        JSONObject frequency = json.optJSONObject("frequency");
        if (frequency != null) {
            targeting.frequency.frequencyType = frequency.optInt("type", 1);
            targeting.frequency.daysInterval = frequency.optInt("interval", 0);
        }
        targeting.primitiveConditions = conditions(json.optJSONArray("conditions"));
        targeting.customAttributes = conditions(json.optJSONArray("custom_attributes"));
    }

    private static ArrayList conditions(JSONArray array) throws JSONException {
        ArrayList conditions = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            Condition condition = new Condition();
            condition.key = json.optString("key", null);
            condition.operator = json.optString("operator", null);
            condition.value = json.isNull("value") ? null : json.optString("value", null);
            conditions.add(condition);
        }
        return conditions;
    }

    private static JSONArray toJson(ArrayList conditions) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : conditions) {
            Condition condition = (Condition) item;
            array.put(new JSONObject().put("key", condition.key).put("operator", condition.operator).putOpt("value", condition.value));
        }
        return array;
    }
}
