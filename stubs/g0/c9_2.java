// Stand-in for androidx.compose.material.Typography (Compose material) under its shrunk name g0.c9_2:
// the styles h1 .. overline again as the fields a .. m the decompiled code reads.
package g0;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;

public class c9_2 extends Typography {
    public final TextStyle a = getH1();
    public final TextStyle b = getH2();
    public final TextStyle c = getH3();
    public final TextStyle d = getH4();
    public final TextStyle e = getH5();
    public final TextStyle f = getH6();
    public final TextStyle g = getSubtitle1();
    public final TextStyle h = getSubtitle2();
    public final TextStyle i = getBody1();
    public final TextStyle j = getBody2();
    public final TextStyle k = getButton();
    public final TextStyle l = getCaption();
    public final TextStyle m = getOverline();

    public c9_2() {
        super();
    }
}
