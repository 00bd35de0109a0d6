// Stand-in for the shrunk or merged class common.SharedUtils: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
// withPadding is Compose's padding modifier (start, top and end given, bottom left at its default).
package common;

import androidx.compose.ui.Modifier;

public class SharedUtils extends SharedUtilsPartReporting {

    public static Modifier withPadding(Modifier modifier, float start, float top, int mask, float end, int kind) {
        return eg.a_2.k0(modifier, start, top, end, 0f, 8);
    }
}
