// Stand-in for the reporting SDK's core event app.events.DiaryEntry: a core event of its own kind,
// on whose arrival app.onboarding.SessionEventListener schedules the welcome message's re-check; its
// type is the one the SDK posts it with.
package app.events;

public class DiaryEntry extends SessionEvent {
    public DiaryEntry(String type) {
        super(type);
    }
}
