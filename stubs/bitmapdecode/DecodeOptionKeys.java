// Stand-in for the options of Glide's Downsampler under the made-up name bitmapdecode.DecodeOptionKeys:
// the decode format, whether hardware bitmaps are allowed, and the preferred color space.
package bitmapdecode;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class DecodeOptionKeys {
    public static final Option DECODE_FORMAT =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
    public static final Option ALLOW_HARDWARE_CONFIG =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.AllowHardwareDecode", Boolean.FALSE);
    public static final Option PREFERRED_COLOR_SPACE =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.PreferredColorSpace", null);

    private DecodeOptionKeys() {
    }
}
