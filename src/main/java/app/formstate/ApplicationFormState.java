package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.List;

public final class ApplicationFormState {
    /**
     * Fixed choices for the fuel selector; selectedFuelType below starts on the first of them.
     */
    public final List fuelTypes = f_2.y0(new String[]{"Liquid", "Solid"});
    public final ParcelableSnapshotMutableState selectedFuelType = e_2.X("Liquid");
    /**
     * All seven text inputs start as empty strings and are created the same way.
     */
    public final ParcelableSnapshotMutableState quantity = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState areaValue = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState unitValue = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState price = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState notes = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState extra = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState description = ExecutorUtils.newMutableFrame("", 0L, 6);
}
