// The app's own members of app.util.AppContextProvider.
package app.util;

import org.json.JSONObject;

import app.util2.TreatmentFormatter;

public class AppContextProviderPartApp extends AppContextProviderPartReporting {
    /** The text of a field, "" when the object or the field is missing (see TreatmentFormatter). */
    public static String optStringOrEmpty(JSONObject json, String key) {
        return TreatmentFormatter.optStringOrEmpty(json, key);
    }
}
