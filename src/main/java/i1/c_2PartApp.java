// The app's own members of i1.c_2.
package i1;

import androidx.compose.ui.Modifier;
import app.compose.fields.OptionLists;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class c_2PartApp extends c_2PartSalesforce {

    /**
     * The app's titled dropdown (the OSAM fate screen's outcome): one option per item;
     * picking one hands its index to onSelect. selectedIndex (-1: none) and maxHeight only shape the
     * drawn list.
     */
    public static void e(Modifier modifier, String label, List<String> items, int selectedIndex, int maxHeight,
                         Function1<? super Integer, Unit> onSelect) {
        f(modifier, label, items, selectedIndex, maxHeight, true, onSelect);
    }

    /** The titled dropdown that can be disabled (the fate screen's age): a disabled one takes no pick. */
    public static void f(Modifier modifier, String label, List<String> items, int selectedIndex, int maxHeight,
                         boolean enabled, Function1<? super Integer, Unit> onSelect) {
        OptionLists.optionList(modifier, label, items, null, item -> {
            if (enabled) onSelect.invoke(items.indexOf(item));
            return Unit.INSTANCE;
        });
    }

    /**
     * The titled pick list in its compiled form (the treatment form's restart lambda
     * TreatmentListLambda): formcomponents.DropdownFields.dropdownField's shape; picking an option
     * hands its index to onSelected. The open and error states, sizes and change flags only shape the
     * drawn list.
     */
    public static void d(Object modifier, String title, List<?> options, int selectedIndex, boolean readOnly, int iconSize,
                         int textSize, Function1 onSelected, Object expanded, boolean isError, Object itemState,
                         Object focusManager, Object composer, int changed, int changed1, int defaults) {
        formcomponents.DropdownFields.dropdownField((Modifier) modifier, title != null ? title : "",
                options != null ? options : java.util.Collections.emptyList(), selectedIndex, readOnly, iconSize, textSize,
                index -> {
                    onSelected.invoke(index);
                    return Unit.INSTANCE;
                }, expanded, isError, null, (androidx.compose.ui.focus.FocusManager) focusManager, null, changed, changed1, defaults);
    }
}
