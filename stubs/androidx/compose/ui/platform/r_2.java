// Stand-in for the shrunk androidx.compose.ui.platform.r_2 (Compose ui's view interop): the
// accessibility delegate an embedded Android view's holder gets, made from the holder's layout
// node and the AndroidComposeView it sits in. It is the default delegate (i3.c_2): it adds
// nothing to the node info.
package androidx.compose.ui.platform;

public final class r_2 extends i3.c_2 {
    public r_2(Object layoutNode, AndroidComposeView view, AndroidComposeView owner) {
    }
}
