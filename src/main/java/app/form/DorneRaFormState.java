/*
 * Holds the observable state of a form: dialog, picker, submitting and editing flags, a type and a
 * unit selection, search text and the chosen item. The four flags start false, selectedType and
 * selectedUnit both start from r_2.d, and selection comes from the constructor argument.
 */
package app.form;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;

import dq.r_2;

public final class DorneRaFormState {
    public final ParcelableSnapshotMutableState showDialog;
    public final ParcelableSnapshotMutableState showPicker;
    public final ParcelableSnapshotMutableState isSubmitting;
    public final ParcelableSnapshotMutableState selectedType;
    public final ParcelableSnapshotMutableState selectedUnit;
    public final ParcelableSnapshotMutableState searchText;
    public final ParcelableSnapshotMutableState isEditing;
    public final ParcelableSnapshotMutableState selection;

    public DorneRaFormState(String selectedItem) {
        this.showDialog = e_2.X(Boolean.FALSE);
        this.showPicker = e_2.X(Boolean.FALSE);
        this.isSubmitting = e_2.X(Boolean.FALSE);
        this.selectedType = e_2.X(r_2.d);
        this.selectedUnit = e_2.X(r_2.d);
        this.searchText = ExecutorUtils.newMutableFrame("", 0L, 6);
        this.isEditing = e_2.X(Boolean.FALSE);
        this.selection = e_2.X(selectedItem);
    }
}
