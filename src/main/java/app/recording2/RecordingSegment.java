/*
 * Describes one video segment by its URI, a mode and an index.
 */
package app.recording2;

import android.net.Uri;

public final class RecordingSegment {
    public int segmentIndex;
    public final int mode;
    public final Uri videoUri;

    /**
     * The third argument is ignored; this constructor always sets mode 1 and then overrides the
     * default index of -1.
     */
    public RecordingSegment(Uri videosSegments, int segmentIndex, int ignored) {
        this(videosSegments, 1);
        this.segmentIndex = segmentIndex;
    }

    public RecordingSegment(Uri videosSegments, int mode) {
        this.segmentIndex = -1;
        this.mode = mode;
        this.videoUri = videosSegments;
    }
}
