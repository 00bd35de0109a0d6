/*
 * Reads and writes survey timing values in preferences and reads flags from SurveyState. Each
 * accessor checks its holders for null and then does nothing or returns -1, so it is harmless to
 * call before preferences are set up.
 */
package app.survey3;

import android.content.SharedPreferences;

import app.text.InstabugUtils;
import app.work2.EventScheduler;
import prefs.ApmStore;
import preferences.CoreSettings;

import java.util.concurrent.TimeUnit;

public abstract class SurveyUtils {
   /**
    * Seven days in milliseconds: 7 × 86,400,000 = 604,800,000.
    */
   public static final long FETCH_INTERVAL_MS = TimeUnit.DAYS.toMillis(7L);
   public static final int NONE = 0;

   public static void saveLastFetchTime(long time) {
      if (EventScheduler.getEditorHolder() != null) {
         SharedPreferences.Editor editor = (SharedPreferences.Editor) EventScheduler.getEditorHolder().editor;
         if (editor != null) {
            editor.putLong("survey_last_fetch_time", time);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting failure.
            editor.apply();
         }
      }
   }

   public static long getFirstSeenVersionTime() {
      long firstSeen = -1L;
      if (InstabugUtils.getCoreSettings() != null) {
         ApmStore store = CoreSettings.getInstance().store;
         if (store != null) {
            // -1 means unknown. It is returned when the settings, the store or the key are
            // missing.
            firstSeen = store.getLong("instabug_app_version_first_seen", -1L);
         }
      }

      return firstSeen;
   }

   public static void ensureState() {
      // Only forces SurveyState to be created; getClass just consumes the returned instance.
      SurveyState.getInstance().getClass();
   }

   public static boolean canShowSurvey() {
      // True only when dismissed and active are both set. With the defaults it returns false.
      return SurveyState.getInstance().dismissed && SurveyState.getInstance().active;
   }
}
