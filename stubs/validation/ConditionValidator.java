// Stand-in for the reporting SDK's targeting checks (validation.ConditionValidator): a text condition
// against a value, the survey's custom-attribute conditions against the user's attributes, and its
// user-event conditions against how often the user logged each event; the several conditions of a
// kind are joined by the survey's conditions operator ("and" or "or").
package validation;

import java.util.List;

import logging.SdkLog;
import org.json.JSONException;
import org.json.JSONObject;
import targeting.Condition;

public final class ConditionValidator {
    private ConditionValidator() {
    }

    public static void logInvalidNumber(Condition condition, NumberFormatException e) {
        SdkLog.logFailure("IBG-Surveys", "Condition " + condition + " has no number to compare", e);
    }

    /** equal, not_equal, contains, not_contain, as text (case kept); false when either side is missing. */
    public static boolean matchesString(Condition condition, String actual) {
        if (condition == null || condition.operator == null || condition.value == null || actual == null) {
            return false;
        }
        switch (condition.operator) {
            case "equal":
                return actual.equals(condition.value);
            case "not_equal":
                return !actual.equals(condition.value);
            case "contains":
                return actual.contains(condition.value);
            case "not_contain":
                return !actual.contains(condition.value);
            default:
                return false;
        }
    }

    /** Each condition's key names a user attribute (LazyContext's attributes); true when there are none. */
    public static boolean checkCustomAttributes(List conditions, String operator) {
        if (conditions == null || conditions.isEmpty()) {
            return true;
        }
        JSONObject attributes;
        try {
            attributes = new JSONObject(preferences.LazyContext.getUserAttributes());
        } catch (JSONException e) {
            attributes = new JSONObject();
        }
        boolean passed = "and".equals(operator);
        for (int i = 0; i < conditions.size(); i++) {
            Condition condition = (Condition) conditions.get(i);
            boolean valid = condition.key != null && matchesString(condition, attributes.optString(condition.key, null));
            passed = i == 0 ? valid : "or".equals(operator) ? passed || valid : passed && valid;
        }
        return passed;
    }

    /** Each condition's key names a user event; its value is compared with how often the user logged it. */
    public static boolean checkUserEvents(List conditions, String operator) {
        if (conditions == null || conditions.isEmpty()) {
            return true;
        }
        boolean passed = "and".equals(operator);
        for (int i = 0; i < conditions.size(); i++) {
            Condition condition = (Condition) conditions.get(i);
            boolean valid = false;
            if (condition.key != null && condition.operator != null && condition.value != null) {
                try {
                    int expected = Integer.parseInt(condition.value);
                    int count = stats.EventStats.getEventOccurrences(condition.key, null);
                    switch (condition.operator) {
                        case "equal": valid = count == expected; break;
                        case "not_equal": valid = count != expected; break;
                        case "greater_than": valid = count > expected; break;
                        case "less_than": valid = count < expected; break;
                        default: valid = false;
                    }
                } catch (NumberFormatException e) {
                    logInvalidNumber(condition, e);
                }
            }
            passed = i == 0 ? valid : "or".equals(operator) ? passed || valid : passed && valid;
        }
        return passed;
    }
}
