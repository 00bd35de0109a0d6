// Stand-in for androidx.compose.foundation.layout.Arrangement (Compose foundation) under its shrunk
// name z.k_2: the arrangement values as static fields.
package z;

import androidx.compose.foundation.layout.Arrangement;

public final class k_2 {
    private k_2() {
    }

    /** Start. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** End. */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    /** Top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Center. */
    public static final Arrangement.Both e = Arrangement.INSTANCE.getCenter();
    /** SpaceBetween. */
    public static final Arrangement.Both f = Arrangement.INSTANCE.getSpaceBetween();
    /** SpaceEvenly. */
    public static final Arrangement.Both g = Arrangement.INSTANCE.getSpaceEvenly();
}
