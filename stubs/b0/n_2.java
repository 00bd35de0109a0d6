// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode (Compose foundation)
// under its shrunk name b0.n_2: g is its responder; l(node, childCoordinates, boundsProvider) gives the
// area a child asks to show, in the node's own coordinates (no layout offsets a child here, so the
// child's bounds as given).
package b0;

import kotlin.jvm.functions.Function0;

public class n_2 {
    /** The responder that scrolls children into view, or null. */
    public Object g;

    public static z0.d_2 l(n_2 node, Object childCoordinates, Function0<?> boundsProvider) {
        Object bounds = boundsProvider.invoke();
        return bounds instanceof z0.d_2 ? (z0.d_2) bounds : null;
    }
}
