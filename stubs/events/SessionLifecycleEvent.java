// Stand-in for the reporting SDK's session lifecycle events (events.SessionLifecycleEvent): a session
// started (events.SessionStartEvent) or the running session ended (events.SessionEndedEvent), as the
// session replay handler takes them.
package events;

public class SessionLifecycleEvent extends SessionEvent {
}
