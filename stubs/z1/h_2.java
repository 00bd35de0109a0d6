// Stand-in for androidx.compose.ui.text.font.FontFamily (Compose ui) under its shrunk name z1.h_2:
// the generic families a Default, b SansSerif, c Serif, d Monospace, e Cursive.
package z1;

import androidx.compose.ui.text.font.FontFamily;

public final class h_2 implements FontFamily {
    public static final h_2 a = new h_2("FontFamily.Default");
    public static final h_2 b = new h_2("sans-serif");
    public static final h_2 c = new h_2("serif");
    public static final h_2 d = new h_2("monospace");
    public static final h_2 e = new h_2("cursive");

    private final String name;

    private h_2(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
