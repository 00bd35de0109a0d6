// Stand-in for the Firebase transport's EventStore (datatransport) under a made-up name, as the event
// uploader holds it; the uploader's callers cast it to the store they use.
package app.persistence;

public interface TransportContextProvider {
}
