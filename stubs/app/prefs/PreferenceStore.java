// Stand-in for the reporting SDK's preferences type (app.prefs.PreferenceStore): the SDK's preferences
// as the code reads them; prefs.ApmStore is the one kind there is.
package app.prefs;

import android.content.SharedPreferences;

public interface PreferenceStore extends SharedPreferences {
}
