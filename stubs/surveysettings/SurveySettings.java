// Stand-in for the reporting SDK's survey settings (surveysettings.SurveySettings): whether surveys show
// without their targeting (the SDK's targeting bypass, off unless set).
package surveysettings;

public final class SurveySettings {
    private static SurveySettings instance;
    public boolean bypassTargeting;

    public static synchronized SurveySettings getInstance() {
        if (instance == null) {
            instance = new SurveySettings();
        }
        return instance;
    }
}
