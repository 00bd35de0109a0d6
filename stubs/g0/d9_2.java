// Stand-in for androidx.compose.material.TypographyKt (Compose material) under its shrunk name g0.d9_2:
// a is LocalTypography, the type scale handed down the content (the default Material one).
package g0;

import androidx.compose.runtime.CompositionLocalKt;

public final class d9_2 {
    private d9_2() {
    }

    @SuppressWarnings("unchecked")
    public static final k0.o2_2<c9_2> a = (k0.o2_2<c9_2>) CompositionLocalKt.staticCompositionLocalOf(c9_2::new);
}
