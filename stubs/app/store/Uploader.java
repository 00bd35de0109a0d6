// Stand-in for the Firebase transport's Scheduler (datatransport) under a made-up name: what the event
// uploader is; the tree calls no member of it.
package app.store;

public interface Uploader {
}
