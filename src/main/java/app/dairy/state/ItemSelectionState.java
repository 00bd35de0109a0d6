/*
 * Holds the state of a selection control. It starts closed, disabled and unselected, with empty
 * category and unit lists, an empty period, and the given selectedItem. The constructor only seeds
 * these values, and callers change them through the states.
 */
package app.dairy.state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.e_2;

import kotlin.collections.EmptyList;

public final class ItemSelectionState {
    public final ParcelableSnapshotMutableState category;
    public final ParcelableSnapshotMutableState period;
    public final ParcelableSnapshotMutableState unit;
    public final ParcelableSnapshotMutableState isEnabled;
    public final ParcelableSnapshotMutableState isSelected;
    public final ParcelableSnapshotMutableState isLoading;
    public final ParcelableSnapshotMutableState isExpanded;
    public final ParcelableSnapshotMutableState selectedItem;

    public ItemSelectionState(String selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");

        this.isExpanded = e_2.X(false);
        this.isEnabled = e_2.X(false);
        this.isSelected = e_2.X(false);
        // One shared EmptyList instance seeds both category and unit, so both report size 0 until
        // a new list is set.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.category = e_2.X(emptyList);
        this.unit = e_2.X(emptyList);
        this.period = ExecutorUtils.newMutableFrame("", 0L, 6);
        this.isLoading = e_2.X(false);
        this.selectedItem = e_2.X(selectedItem);
    }
}
