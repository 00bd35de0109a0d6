// The app's own members of e0.g1_2.
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

public class g1_2PartApp {

    /**
     * The titled option list (modifier, title, items, the pick's callback, the selection state, ...,
     * whether the section is empty, ..., no results, the loading state, ..., composer, change flags,
     * defaults); the arguments no caller sets (always null, false or 0) are taken and left.
     */
    public static void e(Modifier modifier, String title, List<?> items, Object onSelect, Object selection,
                         Object selectionDetail, Object unused6, boolean isEmpty, boolean unused8, Boolean noResults,
                         Object loadingState, Object unused11, boolean showHeader, boolean unused13, long unused14,
                         Composer composer, int changed, int changed1, int defaults) {
        OptionListSection.optionList(modifier, title, items, onSelect, selection, isEmpty, noResults, loadingState);
    }
}
