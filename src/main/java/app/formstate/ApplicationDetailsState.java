/*
 * Holds the editable state of one application-details form as Compose snapshot state: three
 * strings, two integer selections, one text field and an item list. The constructor seeds every
 * state from its arguments, and when a list is passed it fills items and hands them with a
 * comparator to n_2.M0. Callers read the states through the public fields or through the two
 * getters, which return the same objects under other names.
 */
package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.input.TextFieldValue;

import app.executor.ExecutorUtils;
import app.snapshot.map.MutableItemList;
import app.ui.actions.DiaryContentLambdas;

import com.application.dairy.diary.landapplication.presentation.CompositeComparator;
import com.bumptech.glide.e_2;

import dq.n_2;

import vl.x_2;

import java.util.List;

public final class ApplicationDetailsState {
    /**
     * Seeded from the applicationType argument, while the next two string states take firstLabel
     * and secondLabel, in that order.
     */
    public final ParcelableSnapshotMutableState<String> applicationType;
    /** The wind speed picked. */
    public final ParcelableSnapshotMutableState<String> applicationMethodValue;
    /** The wind direction picked. */
    public final ParcelableSnapshotMutableState<String> applicationTypeValue;
    /** Where the application went: 0 paddocks, 1 another location. */
    public final ParcelableSnapshotMutableState<Integer> firstQuantity;
    /** The location picked when it is not paddocks, -1 when none. */
    public final ParcelableSnapshotMutableState<Integer> secondQuantity;
    /** The location description (or depth) typed in. */
    public final ParcelableSnapshotMutableState<TextFieldValue> initialText;
    /**
     * Not final, so it can be replaced after construction; it starts as a new MutableItemList that
     * the constructor may fill.
     */
    public SnapshotStateList<Object> items;

    /**
     * Arguments map by position: firstIndex to firstQuantity, secondIndex to secondQuantity,
     * firstLabel to applicationMethodValue, secondLabel to applicationTypeValue, and text seeds
     * initialText.
     */
    public ApplicationDetailsState(int firstIndex, int secondIndex, String applicationType, String text, String firstLabel, String secondLabel, List list) {
        x_2.m(applicationType, "applicationType");
        this.applicationType = e_2.X(applicationType);
        this.applicationMethodValue = e_2.X(firstLabel);
        this.applicationTypeValue = e_2.X(secondLabel);
        this.firstQuantity = e_2.X(firstIndex);
        this.secondQuantity = e_2.X(secondIndex);
        this.initialText = ExecutorUtils.newMutableFrame(text, 0, 6);
        MutableItemList mutableItemList = new MutableItemList();
        this.items = mutableItemList;
        // A null list leaves items empty and skips the comparator step; otherwise every entry is
        // added first, then n_2.M0 gets the list with a CompositeComparator built from the diary
        // entry comparator.
        if (list != null) {
            mutableItemList.addAll(list);
            SnapshotStateList<Object> itemList = this.items;
            Object diaryContentLambdas = DiaryContentLambdas.INSTANCE.getEntryComparator();
            n_2.M0(itemList, new CompositeComparator(diaryContentLambdas, 2));
        }
    }

    // The other names the code reads these states by.
    public final ParcelableSnapshotMutableState<TextFieldValue> getDepthInput() { return initialText; }
    /**
     * Returns applicationTypeValue itself, so a write through this getter changes the same state
     * as the field.
     */
    public final ParcelableSnapshotMutableState<String> getWindDirection() { return applicationTypeValue; }
}
