// Stand-in for Glide's DecodeFormat under the made-up name imageoptions.BitmapFormat.
package imageoptions;

public enum BitmapFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
