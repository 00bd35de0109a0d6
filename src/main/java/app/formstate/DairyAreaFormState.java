package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;

public final class DairyAreaFormState {
    public final ParcelableSnapshotMutableState totalAreaInput = ExecutorUtils.newMutableFrame(null, 0, 7);
    public final ParcelableSnapshotMutableState effectiveAreaInput = ExecutorUtils.newMutableFrame(null, 0, 7);
    /**
     * Unlike the two area inputs above, which start from null, the percentage starts pre-filled
     * with 95.
     */
    public final ParcelableSnapshotMutableState percentageInput = ExecutorUtils.newMutableFrame("95", 0, 6);
    public final ParcelableSnapshotMutableState areaLabel = e_2.X("Dairy Farm Effective Area");
    public final ParcelableSnapshotMutableState expanded = e_2.X(Boolean.FALSE);
}
