// Stand-in for the reporting SDK's screen recording listener (gesture2.RecordingListener): what the
// recording controller tells of its recording (the recording session, recorder.RecordingSession).
package gesture2;

public interface RecordingListener {
}
