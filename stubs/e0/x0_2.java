// Stand-in for androidx.compose.foundation.text.KeyboardOptions (Compose foundation) under its shrunk
// name e0.x0_2: e is KeyboardOptions.Default, a(keyboardType, imeAction, mask) the options from codes
// (mask bit 4 leaves the keyboard type at its default, bit 8 the action).
package e0;

import androidx.compose.foundation.text.KeyboardOptions;

public final class x0_2 {
    private x0_2() {
    }

    public static final KeyboardOptions e = KeyboardOptions.Companion.getDefault();

    public static KeyboardOptions a(int keyboardType, int imeAction, int mask) {
        return KeyboardOptions.fromCodes((mask & 4) != 0 ? 1 : keyboardType, (mask & 8) != 0 ? 1 : imeAction);
    }
}
