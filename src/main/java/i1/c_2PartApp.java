// The app's own members of i1.c_2.
package i1;

import androidx.compose.ui.Modifier;
import app.compose.fields.OptionLists;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class c_2PartApp extends c_2PartSalesforce {

    /**
     * herd part: the app's titled dropdown (the OSAM fate screen's outcome): one option per item;
     * picking one hands its index to onSelect. selectedIndex (-1: none) and maxHeight only shape the
     * drawn list.
     */
    public static void e(Modifier modifier, String label, List<String> items, int selectedIndex, int maxHeight,
                         Function1<? super Integer, Unit> onSelect) {
        f(modifier, label, items, selectedIndex, maxHeight, true, onSelect);
    }

    /** herd part: the titled dropdown that can be disabled (the fate screen's age): a disabled one takes no pick. */
    public static void f(Modifier modifier, String label, List<String> items, int selectedIndex, int maxHeight,
                         boolean enabled, Function1<? super Integer, Unit> onSelect) {
        OptionLists.optionList(modifier, label, items, null, item -> {
            if (enabled) onSelect.invoke(items.indexOf(item));
            return Unit.INSTANCE;
        });
    }

    /**
     * treatment part: the titled option list in its compiled form (dornera.presentation.TreatmentListLambda):
     * one button per item; pressing one hands the item to onSelect. The ints, flags, states, focus
     * manager and change flags only shape the drawn list.
     */
    public static void d(Modifier modifier, String label, List<?> items, int searchType, boolean selected, int iconSize,
                         int selectedIndex, Function1<Object, Unit> onSelect, Object expandedState, boolean flag,
                         Object dropdownState, Object focusManager, Object composer, int changed, int changed1, int defaults) {
        OptionLists.optionList(modifier, label != null ? label : "", items != null ? items : java.util.Collections.emptyList(), null,
                onSelect);
    }
}
