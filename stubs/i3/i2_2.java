// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX core, shrunk to i2_2): the platform insets with
// the shrunk accessors a (getInsets by type mask), c (system window left) and d (system window right).
package i3;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public final class i2_2 {
    private final WindowInsets insets;

    public i2_2(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    /** getInsets for the given WindowInsetsCompat.Type mask (1 status bars, 2 navigation bars, 4 caption bar). */
    public Insets a(int typeMask) {
        return Insets.of(insets.getInsets(typeMask));
    }

    /** getSystemWindowInsetLeft. */
    @SuppressWarnings("deprecation")
    public int c() {
        return insets.getSystemWindowInsetLeft();
    }

    /** getSystemWindowInsetRight. */
    @SuppressWarnings("deprecation")
    public int d() {
        return insets.getSystemWindowInsetRight();
    }

    /** getSystemWindowInsetBottom, under the name app.security.TaggedWrapper calls. */
    @SuppressWarnings("deprecation")
    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    /** getSystemWindowInsetLeft, under the name app.security.TaggedWrapper calls. */
    public int getLeftInset() {
        return c();
    }

    /** getSystemWindowInsetRight, under the name app.security.TaggedWrapper calls. */
    public int getRightInset() {
        return d();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i2_2 && java.util.Objects.equals(insets, ((i2_2) other).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}
