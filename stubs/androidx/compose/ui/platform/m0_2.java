// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Compose ui) under
// its shrunk name m0_2: a LocalConfiguration, b LocalContext, d LocalLifecycleOwner,
// e LocalSavedStateRegistryOwner, f LocalView.
package androidx.compose.ui.platform;

public final class m0_2 {
    private m0_2() {
    }

    public static final k0.CompositionLocalKey a = PlatformLocalsKt.getLocalConfiguration();
    public static final k0.CompositionLocalKey b = PlatformLocalsKt.getLocalContext();
    public static final k0.CompositionLocalKey d = PlatformLocalsKt.getLocalLifecycleOwner();
    public static final k0.CompositionLocalKey e = PlatformLocalsKt.getLocalSavedStateRegistryOwner();
    public static final k0.CompositionLocalKey f = PlatformLocalsKt.getLocalView();
}
