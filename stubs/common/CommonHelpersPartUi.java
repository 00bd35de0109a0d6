// Link of common.CommonHelpers (Ui members). Stand-in: see CommonHelpers.java.
// padding(modifier, start, top, end, bottom, defaults) is Modifier.padding with default bits
// (forwarded to the padding of the foundation stand-in, eg.a_2.k0).
package common;

import androidx.compose.ui.Modifier;

public class CommonHelpersPartUi extends CommonHelpersPartAndroidx {
    public static v0.l_2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return eg.a_2.k0(modifier, start, top, end, bottom, defaults);
    }
}
