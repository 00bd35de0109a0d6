// Stand-in for androidx.compose.ui.text.font.FontWeight (Compose ui) under its shrunk name z1.o_2:
// a weight (field a). The static fields are the companion's constants: b..j W100..W900,
// k Normal (W400), l Medium (W500), m SemiBold (W600), n Bold (W700).
package z1;

import androidx.compose.ui.text.font.FontWeight;

public final class o_2 implements FontWeight, font.FontWeight {
    public static final o_2 b = new o_2(100);
    public static final o_2 c = new o_2(200);
    public static final o_2 d = new o_2(300);
    public static final o_2 e = new o_2(400);
    public static final o_2 f = new o_2(500);
    public static final o_2 g = new o_2(600);
    public static final o_2 h = new o_2(700);
    public static final o_2 i = new o_2(800);
    public static final o_2 j = new o_2(900);
    public static final o_2 k = e;
    public static final o_2 l = f;
    public static final o_2 m = g;
    public static final o_2 n = h;

    public final int a;

    public o_2(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.a = weight;
    }

    @Override
    public int getWeight() {
        return a;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(a, other.getWeight());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).getWeight() == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
