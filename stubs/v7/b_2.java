// Stand-in for the shrunk v7.b_2 (Glide's DecodeFormat): its values, which are DecodeFormat's.
package v7;

import com.bumptech.glide.load.DecodeFormat;

public final class b_2 {
    public static final DecodeFormat PREFER_ARGB_8888 = DecodeFormat.PREFER_ARGB_8888;
    public static final DecodeFormat PREFER_RGB_565 = DecodeFormat.PREFER_RGB_565;

    private b_2() {
    }
}
