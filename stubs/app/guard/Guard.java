// Stand-in for the Firebase transport's SynchronizationGuard (datatransport) under a made-up name, as the
// event uploader holds it; the uploader's callers cast it to the executor they use.
package app.guard;

public interface Guard {
}
