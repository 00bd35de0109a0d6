// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl under a made-up name
// (viewcompat.LegacyContentBuilder, AndroidX core): below API 31 a content builder keeps the clip and its
// source itself.
package viewcompat;

import android.content.ClipData;

public final class LegacyContentBuilder {
    public final ClipData clip;
    public final int source;

    public LegacyContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
