// Stand-in for androidx.compose.ui.text.style.TextAlign (Compose ui) under its shrunk name f2.l_2:
// the boxed value (field a: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package f2;

import androidx.compose.ui.text.style.TextAlign;

public final class l_2 implements TextAlign {
    public final int a;

    public l_2(int value) {
        this.a = value;
    }

    @Override
    public int getValue() {
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).getValue() == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        switch (a) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Invalid";
        }
    }
}
