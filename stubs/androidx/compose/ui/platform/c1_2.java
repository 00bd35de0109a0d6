// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (Compose ui) under its shrunk name
// c1_2: e LocalDensity, f LocalFocusManager, h LocalFontFamilyResolver, k LocalLayoutDirection,
// p LocalViewConfiguration, c() LocalAutofillTree; a provides the platform locals around content
// (ProvideAndroidCompositionLocals, ProvideCommonCompositionLocals).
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

    /**
     * ProvideAndroidCompositionLocals: the view's locals (context, configuration, view, lifecycle
     * owner ...) already default to the composition's host in this stand-in, so content runs in place.
     */
    public static void a(AndroidComposeView owner, u0_2 platform,
            kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content,
            androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    /** ProvideCommonCompositionLocals: the owner's locals default to the composition's host; content runs in place. */
    public static void a(p1.i1_2 owner, c2_2 uriHandler,
            kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content,
            androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
