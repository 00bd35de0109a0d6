// Stand-in for the shrunk lambda group i2.l_2 of Compose ui's window package (Popup): d is the
// popup content's semantics block (Modifier.semantics { popup() }), which marks the node a popup.
package i2;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1<Object, Unit> {
    public static final l_2 d = new l_2();

    @Override
    public Unit invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).set(SemanticsProperties.INSTANCE.getIsPopup(), Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
