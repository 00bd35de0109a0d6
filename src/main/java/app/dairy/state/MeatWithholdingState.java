/*
 * Holds the inputs for a meat withholding entry as snapshot states. Only holdingDays comes from
 * the caller. The product text fields start empty, isConfirmed starts true, and withholdingEnd
 * comes from newMutableFrame with a null first argument.
 */
package app.dairy.state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.e_2;

import kotlin.Pair;

public final class MeatWithholdingState {
    public final ParcelableSnapshotMutableState batch;
    public final ParcelableSnapshotMutableState brand;
    public final ParcelableSnapshotMutableState holdingDays;
    public final ParcelableSnapshotMutableState isConfirmed;
    public final ParcelableSnapshotMutableState notes;
    public final ParcelableSnapshotMutableState productName;
    public final ParcelableSnapshotMutableState selectedPeriod;
    public final ParcelableSnapshotMutableState supplier;
    public final ParcelableSnapshotMutableState withholdingEnd;

    public MeatWithholdingState(String meatHoldingDays) {
        Intrinsics.checkNotNullParameter(meatHoldingDays, "meatHoldingDays");
        this.productName = e_2.X("");
        this.brand = e_2.X("");
        this.batch = e_2.X("");
        this.notes = e_2.X("");
        this.supplier = e_2.X("");
        this.isConfirmed = e_2.X(Boolean.TRUE);
        this.withholdingEnd = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.holdingDays = ExecutorUtils.newMutableFrame(meatHoldingDays, 0L, 6);
        // selectedPeriod starts as the pair (false, ""). Because the flag and the text share one
        // state, setting a new pair replaces both at once.
        this.selectedPeriod = e_2.X(new Pair(false, ""));
    }
}
