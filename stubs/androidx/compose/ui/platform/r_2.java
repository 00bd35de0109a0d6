// Stand-in for the shrunk androidx.compose.ui.platform.r_2 (Compose ui's view interop): the
// accessibility delegate an embedded Android view's holder gets, made from the holder's layout
// node and the AndroidComposeView it sits in. It fills the node info the platform way (i3.c_2).
package androidx.compose.ui.platform;

public final class r_2 extends i3.c_2 {
    private final Object layoutNode;
    private final AndroidComposeView view;

    public r_2(Object layoutNode, AndroidComposeView view, AndroidComposeView owner) {
        this.layoutNode = layoutNode;
        this.view = view;
    }
}
