// Stand-in for the options of Glide's Downsampler under the made-up name bitmapdecode.DecodeOptionKeys:
// the decode format, whether hardware bitmaps are allowed, and the preferred color space.
package bitmapdecode;

import com.bumptech.glide.load.DecodeFormat;
import imageoptions.OptionKey;

public final class DecodeOptionKeys {
    public static final OptionKey DECODE_FORMAT =
            new OptionKey("com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
    public static final OptionKey ALLOW_HARDWARE_CONFIG =
            new OptionKey("com.bumptech.glide.load.resource.bitmap.Downsampler.AllowHardwareDecode", Boolean.FALSE);
    public static final OptionKey PREFERRED_COLOR_SPACE =
            new OptionKey("com.bumptech.glide.load.resource.bitmap.Downsampler.PreferredColorSpace", null);

    private DecodeOptionKeys() {
    }
}
