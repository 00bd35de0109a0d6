/*
 * Holds a milk withholding period and its units as two snapshot states, both taken from required
 * strings. The period goes through newMutableFrame, while the units are stored as given.
 */
package app.dairy.state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.e_2;

public final class MilkWithholdingPeriodState {
    public final ParcelableSnapshotMutableState period;
    public final ParcelableSnapshotMutableState units;

    public MilkWithholdingPeriodState(String milkWithHoldingPeriod, String milkWithHoldingUnits) {
        Intrinsics.checkNotNullParameter(milkWithHoldingPeriod, "milkWithHoldingPeriod");
        Intrinsics.checkNotNullParameter(milkWithHoldingUnits, "milkWithHoldingUnits");
        this.period = ExecutorUtils.newMutableFrame(milkWithHoldingPeriod, 0L, 6);
        this.units = e_2.X(milkWithHoldingUnits);
    }

}
