// Stand-in for the reporting SDK's event "the running session ended" (events.SessionEndedEvent): one
// instance, compared by identity (norlavo.NorlaVoHandler: event == SessionEndedEvent).
package events

object SessionEndedEvent : SessionLifecycleEvent()
