// Stand-in for the reporting SDK's surveys preferences accessor under the name app.work2.EventScheduler
// (app.survey3.SurveyUtils saves the last survey fetch time through it): the same holder as
// app.work2.PreferencesHolder.
package app.work2;

public final class EventScheduler {
    private EventScheduler() {
    }

    public static PreferencesHolder getEditorHolder() {
        return PreferencesHolder.getInstance();
    }
}
