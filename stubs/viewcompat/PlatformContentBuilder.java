// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl under a made-up name
// (viewcompat.PlatformContentBuilder, AndroidX core): from API 31 a content builder is the platform's
// ContentInfo.Builder over the clip and its source.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public final class PlatformContentBuilder {
    public final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }
}
