/*
 * Toggle listener with two behaviours, chosen by which constructor built it. Branch 0 only syncs
 * the survey fields. Branch 1 first sets the selected category to the e value of the pick-list
 * pair that matches the selected item, and then syncs. Both branches end in
 * DiaryUiUtils.syncSurveyFields with the same view model, selection state and callback, and
 * neither reads the toggle's boolean.
 */
package com.application.dairy.diary.entry.presentation;

import java.util.Iterator;
import java.util.List;

import app.form.CategorySelectionState;
import i4.z_2;
import k0.f2_2;
import listener.ToggleListener;
import app.elrinex.ui.DiaryUiUtils;
import app.sync4.DiaryViewModel;
import vl.x_2;

public final class ReasonSelectionCallback implements ToggleListener {
    public final CategorySelectionState selectionState;
    public final DiaryViewModel viewModel;
    /**
     * Set only by the two constructors, to 0 or 1, and used solely to pick the branch in onToggle.
     */
    public final int $r8$classId;
    public final z_2 callback;

    public ReasonSelectionCallback(DiaryViewModel viewModel, CategorySelectionState state, z_2 callback) {
        this.$r8$classId = 0;
        this.viewModel = viewModel;
        this.selectionState = state;
        this.callback = callback;
    }

    @Override
    public final void onToggle(boolean z) {
        switch ($r8$classId) {
            case 0:
                DiaryUiUtils.syncSurveyFields(viewModel, selectionState, callback);
                return;
            default:
                // Look up the code paired with the selected item before syncing
                f2_2 mutableState = selectionState.selectedCategory;
                Iterable value = (List) viewModel.pickListItems.getValue();
                String value2 = (String) selectionState.selectedItem.getValue();
                Iterator it = value.iterator();
                // i only tracks the position in the list; it affects nothing except the negative
                // check inside the loop.
                int i = 0;
                String str;
                while (true) {
                    if (!it.hasNext()) {
                        // When no pair matches, the category becomes "" rather than keeping an old
                        // code; for example, with pairs ("Sore","S1") and ("Lame","L2"), a match
                        // on the second pair gives "L2" and no match gives "".
                        str = "";
                        break;
                    } else {
                        Object next = it.next();
                        int i2 = i + 1;
                        if (i < 0) {
                            com.bumptech.glide.f_2.J0();
                            throw null;
                        }
                        cq.g_2 it2 = (cq.g_2) next;
                        // The loop stops at the first pair that satisfies this test, so a later
                        // duplicate is never used.
                        if (x_2.g(it2.d, value2)) {
                            str = (String) it2.e;
                            break;
                        }
                        i = i2;
                    }
                }
                mutableState.setValue(str);
                DiaryUiUtils.syncSurveyFields(viewModel, selectionState, callback);
                return;
        }
    }

    /**
     * This constructor takes the state before the view model and sets branch 1; the other
     * constructor sets branch 0.
     */
    public ReasonSelectionCallback(CategorySelectionState categorySelectionState, DiaryViewModel diaryViewModel, z_2 callback) {
        this.$r8$classId = 1;
        this.selectionState = categorySelectionState;
        this.viewModel = diaryViewModel;
        this.callback = callback;
    }
}
