// Stand-in for androidx.compose.ui.text.font.FontStyle (Compose ui) under its shrunk name z1.m_2:
// the boxed value (field a: 0 Normal, 1 Italic).
package z1;

import androidx.compose.ui.text.font.FontStyle;

public final class m_2 implements FontStyle {
    public final int a;

    public m_2(int value) {
        this.a = value;
    }

    @Override
    public int getValue() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).getValue() == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return a == 1 ? "Italic" : "Normal";
    }
}
