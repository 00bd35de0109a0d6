// Stand-in for androidx.core.util.ObjectsCompat (AndroidX core, shrunk to b_2).
package h3;

import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    /** equals, null-safe. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
