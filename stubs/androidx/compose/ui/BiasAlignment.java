// Stand-in for androidx.compose.ui.BiasAlignment (Compose ui): an Alignment given by two biases,
// -1 for start/top, 0 for the centre, 1 for end/bottom (mirrored for right-to-left).
package androidx.compose.ui;

/**
 * Places content of a given size inside a space, as Compose's BiasAlignment does, with sizes and
 * the result packed as two ints in a long. For example, width 20 in space 100 at bias 1 gives
 * centre 40 and x 80 for left-to-right, and x 0 for right-to-left.
 */
public class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, g2.j_2 layoutDirection) {
        float centerX = (unpackWidth(space) - unpackWidth(size)) / 2f;
        float centerY = (unpackHeight(space) - unpackHeight(size)) / 2f;
        float resolvedHorizontalBias = layoutDirection == g2.j_2.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1 + resolvedHorizontalBias));
        int y = Math.round(centerY * (1 + verticalBias));
        return pack(x, y);
    }

    static int unpackWidth(long packed) {
        return (int) (packed >> 32);
    }

    static int unpackHeight(long packed) {
        return (int) packed;
    }

    static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BiasAlignment)) return false;
        BiasAlignment that = (BiasAlignment) other;
        return Float.compare(horizontalBias, that.horizontalBias) == 0
                && Float.compare(verticalBias, that.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(horizontalBias) + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }

    /** One-axis alignment along the width. */
    public static class Horizontal implements Alignment.Horizontal {
        public final float bias;

        public Horizontal(float bias) {
            this.bias = bias;
        }

        @Override
        public int align(int size, int space, g2.j_2 layoutDirection) {
            float center = (space - size) / 2f;
            float resolvedBias = layoutDirection == g2.j_2.Ltr ? bias : -bias;
            return Math.round(center * (1 + resolvedBias));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Horizontal && Float.compare(bias, ((Horizontal) other).bias) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }

        @Override
        public String toString() {
            return "Horizontal(bias=" + bias + ")";
        }
    }

    /** One-axis alignment along the height. */
    public static class Vertical implements Alignment.Vertical {
        public final float bias;

        public Vertical(float bias) {
            this.bias = bias;
        }

        @Override
        public int align(int size, int space) {
            float center = (space - size) / 2f;
            return Math.round(center * (1 + bias));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Vertical && Float.compare(bias, ((Vertical) other).bias) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }

        @Override
        public String toString() {
            return "Vertical(bias=" + bias + ")";
        }
    }
}
