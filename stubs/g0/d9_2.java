// Stand-in for androidx.compose.material.TypographyKt (Compose material) under its shrunk name g0.d9_2:
// a is LocalTypography, the type scale handed down the content (the default Material one).
package g0;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class d9_2 {
    private d9_2() {
    }

    public static final k0.CompositionLocalKey<c9_2> a = new StaticProvidableCompositionLocal<>(c9_2::new);
}
