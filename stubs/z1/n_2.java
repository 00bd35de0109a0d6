// Stand-in for androidx.compose.ui.text.font.FontSynthesis (Compose ui) under its shrunk name
// z1.n_2: the boxed value (field a: bit 1 weight, bit 2 style).
package z1;

import androidx.compose.ui.text.font.FontSynthesis;

public final class n_2 implements FontSynthesis {
    public final int a;

    public n_2(int value) {
        this.a = value;
    }

    @Override
    public int getValue() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesis && ((FontSynthesis) other).getValue() == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
