// Stand-in for the shrunk lambda group androidx.compose.ui.platform.t_2 (Compose ui's view
// interop). Kind 0 is the end-of-apply block an embedded Android view's holder registers when it
// leaves the composition: the holder view is taken out of the AndroidComposeView's views handler,
// with its entries in the handler's holder and layout node maps (removeAndroidView).
package androidx.compose.ui.platform;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class t_2 implements Function0<Unit> {
    private final int kind;
    private final AndroidComposeView view;
    private final Object holder;

    public t_2(int kind, AndroidComposeView view, Object holder) {
        this.kind = kind;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        if (kind == 0 && holder instanceof View) {
            AndroidViewsHandler handler = view.getAndroidViewsHandler();
            handler.removeView((View) holder);
            p1.e0_2 layoutNode = handler.getHolderToLayoutNode().remove(holder);
            if (layoutNode != null) {
                handler.getLayoutNodeToHolder().remove(layoutNode);
            }
        }
        return Unit.INSTANCE;
    }
}
