// Stand-in for the shrunk o8.m_2 (Glide's Util): i(width, height) = isValidDimensions: each side is
// positive or Integer.MIN_VALUE (Target.SIZE_ORIGINAL).
package o8;

public final class m_2 {
    private m_2() {
    }

    public static boolean i(int width, int height) {
        return isValid(width) && isValid(height);
    }

    private static boolean isValid(int dimension) {
        return dimension > 0 || dimension == Integer.MIN_VALUE;
    }
}
