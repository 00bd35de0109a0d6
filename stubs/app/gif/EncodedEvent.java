// Stand-in for Glide's GifOptions under the name app.gif.EncodedEvent: the decode options a GIF decoder
// reads, the bitmap format of its frames (default PREFER_ARGB_8888) and whether animation is off
// (default false).
package app.gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class EncodedEvent {
    public static final Option<DecodeFormat> decodeFormat =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
    public static final Option<Boolean> disableAnimation =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);

    private EncodedEvent() {
    }
}
