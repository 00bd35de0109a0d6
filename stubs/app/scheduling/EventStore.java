// Stand-in for the Firebase transport's WorkScheduler (datatransport) under a made-up name, as the event
// uploader holds it; the uploader's callers cast it to the scheduler they use.
package app.scheduling;

public interface EventStore {
}
