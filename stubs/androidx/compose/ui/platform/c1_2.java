// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (Compose ui) under its shrunk name
// c1_2: e LocalDensity, f LocalFocusManager, h LocalFontFamilyResolver, k LocalLayoutDirection,
// p LocalViewConfiguration, c() LocalAutofillTree.
package androidx.compose.ui.platform;

public final class c1_2 {
    private c1_2() {
    }

    public static final k0.CompositionLocalKey e = PlatformLocalsKt.getLocalDensity();
    public static final k0.CompositionLocalKey f = PlatformLocalsKt.getLocalFocusManager();
    public static final k0.CompositionLocalKey h = PlatformLocalsKt.getLocalFontFamilyResolver();
    public static final k0.CompositionLocalKey k = PlatformLocalsKt.getLocalLayoutDirection();
    public static final k0.CompositionLocalKey p = PlatformLocalsKt.getLocalViewConfiguration();

    public static k0.CompositionLocalKey c() {
        return PlatformLocalsKt.getLocalAutofillTree();
    }
}
