// Link of yd.c_2 (Widgets members). Stand-in: see c_2.java.
// Widgets member: K, foundation's isSystemInDarkTheme.
package yd;

import androidx.compose.foundation.DarkThemeKt;

public class c_2PartWidgets {

    /** isSystemInDarkTheme(): whether the configuration of the shown screen is in night mode. */
    public static boolean K(androidx.compose.runtime.Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme();
    }
}
