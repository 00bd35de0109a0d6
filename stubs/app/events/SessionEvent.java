// Stand-in for the reporting SDK's core event (app.events.SessionEvent): an event of the SDK's core
// event bus, with its type (e.g. "session" for the session's events); app.onboarding.SessionEventListener
// reads the type and tells the kinds apart by class.
package app.events;

public class SessionEvent {
    public final String type;

    public SessionEvent(String type) {
        this.type = type;
    }
}
