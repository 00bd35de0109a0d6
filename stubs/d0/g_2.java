// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Compose foundation) under its
// shrunk name d0.g_2: a is CircleShape (corners half the shorter side), b(size) RoundedCornerShape(size dp).
package d0;

import androidx.compose.foundation.shape.CornerSize;

public final class g_2 {
    private g_2() {
    }

    public static final f_2 a = percent(50);

    /** RoundedCornerShape(size dp). */
    public static f_2 b(float size) {
        CornerSize corner = CornerSize.ofDp(size);
        return new f_2(corner, corner, corner, corner);
    }

    static f_2 percent(int percent) {
        CornerSize corner = CornerSize.ofPercent(percent);
        return new f_2(corner, corner, corner, corner);
    }
}
