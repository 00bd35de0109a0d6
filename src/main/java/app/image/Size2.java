/*
 * Immutable width and height pair whose constructor validates both values with Glide's dimension
 * check. ImageTarget hands these two values straight to each waiting SizeReadyCallback.
 */
package app.image;

import com.bumptech.glide.util.Util;

public final class Size2 {


    public final int width;
    public final int height;

    /**
     * Both dimensions must pass Util.isValidDimension, or IllegalArgumentException is
     * thrown; width is checked first.
     */
    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
        // Glide's check passes positive values and its SIZE_ORIGINAL marker, so zero or any other
        // negative value throws.
        if (!Util.isValidDimension(width)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!Util.isValidDimension(height)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size2)) {
            return false;
        }
        Size2 that = (Size2) other;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so Size2(2, 3) hashes to 31*2+3 = 65.
        int result = Integer.hashCode(this.width);
        result = 31 * result + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
