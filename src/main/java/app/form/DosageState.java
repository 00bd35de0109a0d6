/*
 * Holds observable dosage fields: the unit and the doses per cow come from the constructor, and
 * quantity starts as "1". quantity and dosesPerCow are built by ExecutorUtils.newMutableFrame,
 * while unit comes from e_2.X.
 */
package app.form;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;

public final class DosageState {
    public final ParcelableSnapshotMutableState unit;
    public final ParcelableSnapshotMutableState quantity;
    public final ParcelableSnapshotMutableState dosesPerCow;

    public DosageState(String unit, String dosesPerCow) {
        this.unit = e_2.X(unit);
        this.quantity = ExecutorUtils.newMutableFrame("1", 0L, 6);
        this.dosesPerCow = ExecutorUtils.newMutableFrame(dosesPerCow, 0L, 6);
    }
}
