/*
 * Holds a form's dosage inputs as snapshot states, seeded from four required strings. unit and
 * doseInterval are stored as given, while dosesPerCow and numberOfDoses go through
 * newMutableFrame. doseCount and flag both start at 1.
 */
package app.dairy.state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.e_2;

public final class DosageState {
    public final ParcelableSnapshotMutableState dosesPerCow;
    public final ParcelableSnapshotMutableState doseCount;
    public final ParcelableSnapshotMutableState doseInterval;
    public final ParcelableSnapshotMutableState numberOfDoses;
    public final ParcelableSnapshotMutableState unit;
    public final ParcelableSnapshotMutableState flag;

    /**
     * All four arguments are null-checked first, so a null from a caller throws before any state
     * is created.
     */
    public DosageState(String unit, String dosesPerCow, String numberofDoses, String doseInterval) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(dosesPerCow, "dosesPerCow");
        Intrinsics.checkNotNullParameter(numberofDoses, "numberofDoses");
        Intrinsics.checkNotNullParameter(doseInterval, "doseInterval");
        this.unit = e_2.X(unit);
        this.doseInterval = e_2.X(doseInterval);
        this.dosesPerCow = ExecutorUtils.newMutableFrame(dosesPerCow, 0L, 6);

        this.numberOfDoses = ExecutorUtils.newMutableFrame(numberofDoses, 0L, 6);
        this.doseCount = e_2.X(1);
        e_2.X(1);
        this.flag = e_2.X(1);
        e_2.X(false);
    }
}
