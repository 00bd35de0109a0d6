// Stand-in for the reporting SDK's core event app.events.SessionStartedEvent: a session started
// (a "session" event).
package app.events;

public class SessionStartedEvent extends SessionEvent {
    public SessionStartedEvent() {
        super("session");
    }
}
