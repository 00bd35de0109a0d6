// Stand-in for com.bumptech.glide.util.Util (Glide), its isValidDimension: a dimension is valid when
// positive or Target.SIZE_ORIGINAL (Integer.MIN_VALUE, the image's own size).
package com.bumptech.glide.util;

public final class Util {
    private Util() {
    }

    public static boolean isValidDimension(int dimension) {
        return dimension > 0 || dimension == Integer.MIN_VALUE;
    }
}
