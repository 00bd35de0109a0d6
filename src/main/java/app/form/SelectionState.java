/*
 * Holds one observable selection, set from the constructor's item string.
 */
package app.form;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.bumptech.glide.e_2;

public final class SelectionState {
    public final ParcelableSnapshotMutableState selection;

    public SelectionState(String selectedItem) {
        this.selection = e_2.X(selectedItem);
    }
}
