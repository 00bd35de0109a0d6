// Stand-in for androidx.compose.material.AlertDialogKt (Compose material) under its shrunk name g0.h_2:
// a(scope, title, text, composer, changed) lays out a dialog's title above its text; both run in place.
package g0;

import androidx.compose.runtime.ComposerImpl;

public final class h_2 {
    private h_2() {
    }

    public static void a(androidx.compose.foundation.layout.ColumnScope scope, Object title, Object text, androidx.compose.runtime.Composer composer, int changed) {
        ComposerImpl.invokeComposable(composer, title);
        ComposerImpl.invokeComposable(composer, text);
    }
}
