/*
 * Pairs a units state and a period state, both seeded from required strings. The constructor takes
 * units first and period second, so callers must pass them in that order.
 */
package app.dairy.state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.e_2;

public final class MwhUnitsState {

    public final ParcelableSnapshotMutableState period;
    public final ParcelableSnapshotMutableState units;

    public MwhUnitsState(String mwhUnits, String mwhPeriod) {
        Intrinsics.checkNotNullParameter(mwhUnits, "mwhUnits");
        Intrinsics.checkNotNullParameter(mwhPeriod, "mwhPeriod");
        this.units = e_2.X(mwhUnits);
        this.period = ExecutorUtils.newMutableFrame(mwhPeriod, 0L, 6);
    }
}
