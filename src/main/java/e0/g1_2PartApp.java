// The app's own members of e0.g1_2.
package e0;

import java.lang.reflect.Method;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.fields.OptionLists;
import kotlin.Unit;
import selection.NestedCallback;

public class g1_2PartApp {

    /**
     * The app's option list (the land form's type and wind direction lists, the recently used and
     * disease lists): title and items; a picked item goes into the selection state, then the screen's
     * pick handler runs. The other values (empty and loading flags, search state, colours, change flags)
     * only shape the drawn list.
     */
    @SuppressWarnings("unchecked")
    public static void e(Object modifier, String title, List<?> items, Object onPick, Object selection, Object selectedItem,
                         Object p7, boolean isEmpty, boolean p9, Boolean p10, Object p11, Object p12, boolean p13, boolean p14,
                         long p15, Object composer, int changed, int changed1, int defaults) {
        MutableState<Object> state = selection instanceof MutableState ? (MutableState<Object>) selection : null;
        OptionLists.optionList((Modifier) modifier, title, items, state, item -> {
            picked(onPick);
            return Unit.INSTANCE;
        });
    }

    /** Runs the pick handler: its one-flag callback (the flag is not read by the handlers). */
    private static void picked(Object onPick) {
        if (onPick instanceof NestedCallback) {
            ((NestedCallback) onPick).onSelectionChanged(true);
            return;
        }
        for (Class<?> type : onPick.getClass().getInterfaces()) {
            for (Method method : type.getMethods()) {
                if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == boolean.class) {
                    try {
                        method.invoke(onPick, true);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }
}
