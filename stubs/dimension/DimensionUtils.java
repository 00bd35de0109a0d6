// Stand-in for Glide's Util.isValidDimension under a made-up name: a dimension is valid when positive or
// Target.SIZE_ORIGINAL (Integer.MIN_VALUE, the image's own size).
package dimension;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static boolean isValidDimension(int dimension) {
        return dimension > 0 || dimension == Integer.MIN_VALUE;
    }
}
