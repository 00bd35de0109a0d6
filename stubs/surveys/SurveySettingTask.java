// Stand-in for the reporting SDK's merged survey setting tasks (surveys.SurveySettingTask; the code
// also names it app.surveys.SurveySettingTask), picked by kind. Kind 3: turn the surveys' auto
// showing on or off.
package surveys;

import logging.InstabugLog;
import prefs.SettingsManager;

public final class SurveySettingTask implements Runnable {
    public final boolean enabled;
    public final int kind;

    public SurveySettingTask(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                SettingsManager.setSurveysAutoShowing(enabled);
                InstabugLog.debug("IBG-Surveys", "setAutoShowingEnabled: " + enabled);
                return;
            default:
                throw new IllegalStateException("SurveySettingTask kind " + kind + " is not written yet");
        }
    }
}
