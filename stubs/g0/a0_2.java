// Stand-in for androidx.compose.material.TabKt (Compose material) under its shrunk name g0.a0_2:
// c(text, icon, alpha, composer, changed) lays out a tab's text and icon; both run in place.
package g0;

import androidx.compose.runtime.ComposerImpl;

public final class a0_2 {
    private a0_2() {
    }

    public static void c(Object text, Object icon, float alpha, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl.invokeComposable(composer, text);
        ComposerImpl.invokeComposable(composer, icon);
    }
}
