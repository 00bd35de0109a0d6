// Stand-in for app.services.SystemServices, a made-up name for an R8-merged class with members of two
// origins: the app context's system services (the same as app.platform.SystemServices, which these
// hand on to) and a Compose ui outline that writes a TextFieldValue into a text field's state.
package app.services;

import androidx.compose.runtime.MutableState;

public final class SystemServices {
    private SystemServices() {
    }

    /** The app context's system service of this name; a missing one fails with the message given. */
    public static Object getSystemService(String name, String message) {
        return app.platform.SystemServices.getSystemService(name, message);
    }

    /** The same as getSystemService (the name some callers use). */
    public static Object getService(String name, String message) {
        return app.platform.SystemServices.getSystemService(name, message);
    }

    /**
     * state.value = TextFieldValue(text, selection) with the constructor's defaults mask (bit 1: the
     * selection defaults to TextRange.Zero, bit 2: no composition), as a text field is filled in code.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setText(String text, long selection, int defaults, MutableState state) {
        state.setValue(new a2.f0_2(text, selection, defaults));
    }
}
