// The app's own members of e0.g1_2.
package e0;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.banner.BannerCallback;
import app.compose.fields.OptionLists;
import banner.BannerListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import selection.NestedCallback;

public class g1_2PartApp {

    /**
     * The app's option list (the land form's type and wind direction lists, the recently used and
     * disease lists): title and items; a picked item goes into the selection state, then the screen's
     * pick handler runs. An empty list (isEmpty) shows no section. The other values (loading flags,
     * search state, colours, change flags) only shape the drawn list.
     */
    @SuppressWarnings("unchecked")
    public static void e(Object modifier, String title, List<?> items, Object onPick, Object selection, Object selectedItem,
                         Object p7, boolean isEmpty, boolean p9, Boolean p10, Object p11, Object p12, boolean p13, boolean p14,
                         long p15, Object composer, int changed, int changed1, int defaults) {
        if (isEmpty) {
            return;
        }
        MutableState<Object> state = selection instanceof MutableState ? (MutableState<Object>) selection : null;
        OptionLists.optionList((Modifier) modifier, title, items, state, item -> {
            picked(onPick, item);
            return Unit.INSTANCE;
        });
    }

    /** Runs the pick handler (the callbacks read the selection state; their flag is not read). */
    @SuppressWarnings("unchecked")
    private static void picked(Object onPick, Object item) {
        if (onPick instanceof NestedCallback) {
            ((NestedCallback) onPick).onSelectionChanged(true);
        } else if (onPick instanceof BannerCallback) {
            ((BannerCallback) onPick).onComplete(true);
        } else if (onPick instanceof BannerListener) {
            ((BannerListener) onPick).onChanged(true);
        } else if (onPick instanceof Function1) {
            ((Function1<Object, Object>) onPick).invoke(item);
        }
    }
}
