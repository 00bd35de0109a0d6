// Stand-in for the shrunk lambda group i2.i_2 of Compose ui's window package (Popup). Kind 1 is the
// popup content's onGloballyPositioned block: it hands the anchor's coordinates to the PopupLayout.
package i2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1<Object, Unit> {
    private final v_2 popupLayout;
    private final int kind;

    public i_2(v_2 popupLayout, int kind) {
        this.popupLayout = popupLayout;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object coordinates) {
        if (kind == 1) {
            popupLayout.setParentLayoutCoordinates(coordinates);
        }
        return Unit.INSTANCE;
    }
}
