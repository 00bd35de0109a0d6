// Stand-in for the reporting SDK's recording listener under the name gesture2.EncodedEvent (the
// recording controller's field type): the same listener as gesture2.RecordingListener.
package gesture2;

public interface EncodedEvent extends RecordingListener {
}
