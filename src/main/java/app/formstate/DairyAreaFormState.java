package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;

public final class DairyAreaFormState {
    public final ParcelableSnapshotMutableState<TextFieldValue> totalAreaInput = ExecutorUtils.newMutableFrame(null, 0, 7);
    public final ParcelableSnapshotMutableState<TextFieldValue> effectiveAreaInput = ExecutorUtils.newMutableFrame(null, 0, 7);
    /**
     * Unlike the two area inputs above, which start from null, the percentage starts pre-filled
     * with 95.
     */
    public final ParcelableSnapshotMutableState<TextFieldValue> percentageInput = ExecutorUtils.newMutableFrame("95", 0, 6);
    public final ParcelableSnapshotMutableState<String> areaLabel = e_2.X("Dairy Farm Effective Area");
    public final ParcelableSnapshotMutableState<Boolean> expanded = e_2.X(Boolean.FALSE);

    // The names the save of a paddock added in the land application reads these by: its
    // name, its area, the percentage used, the area type, and whether the name is taken.
    public final ParcelableSnapshotMutableState<TextFieldValue> getStartDate() { return totalAreaInput; }
    public final ParcelableSnapshotMutableState<TextFieldValue> getEndDate() { return effectiveAreaInput; }
    public final ParcelableSnapshotMutableState<TextFieldValue> getHerdSize() { return percentageInput; }
    public final ParcelableSnapshotMutableState<String> getAreaTitle() { return areaLabel; }
    public final ParcelableSnapshotMutableState<Boolean> isAreaSelected() { return expanded; }
}
