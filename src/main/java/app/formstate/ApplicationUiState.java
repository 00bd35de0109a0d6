/*
 * Holds the screen-level flags of an application form as Boolean snapshot states, plus a search
 * text state and an item list. Every flag starts false except enabled, which starts true.
 */
package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.executor.ExecutorUtils;
import app.snapshot.map.MutableItemList;

import com.bumptech.glide.e_2;

public final class ApplicationUiState {
    public final ParcelableSnapshotMutableState<Boolean> expanded;
    public final ParcelableSnapshotMutableState<TextFieldValue> searchText;
    public final ParcelableSnapshotMutableState<Boolean> loading;
    public final ParcelableSnapshotMutableState<Boolean> saving;
    public final ParcelableSnapshotMutableState<Boolean> showDialog;
    /**
     * A plain MutableItemList rather than a snapshot state holder; it starts empty, and the final
     * field keeps this same list for the object's life.
     */
    public final MutableItemList items;
    public final ParcelableSnapshotMutableState<Boolean> showError;
    public final ParcelableSnapshotMutableState<Boolean> enabled;

    public ApplicationUiState() {
        Boolean bool = Boolean.FALSE;
        this.expanded = e_2.X(bool);
        this.searchText = ExecutorUtils.newMutableFrame("", 0, 6);
        e_2.X(bool);
        this.loading = e_2.X(bool);
        this.saving = e_2.X(bool);
        this.showDialog = e_2.X(bool);
        this.items = new MutableItemList();
        this.showError = e_2.X(bool);
        this.enabled = e_2.X(Boolean.TRUE);
    }
}
