// Stand-in for the Firebase transport's TransportRuntime (datatransport) under a made-up name: the class
// whose name the event uploader's logger takes.
package app.transport;

public final class SyncCoroutine {
    private SyncCoroutine() {
    }
}
