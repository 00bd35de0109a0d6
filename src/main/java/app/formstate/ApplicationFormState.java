/*
 * Holds the state of an application form: a fixed two-entry fuel-type list, a selected fuel type
 * starting at "Liquid", and seven text-field states that each start empty. All fields are final
 * and created with the object, so the same state holders live as long as it does.
 */
package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.List;

public final class ApplicationFormState {
    /**
     * The choices offered for selectedFuelType, whose starting value is the first entry.
     */
    public final List fuelTypes = f_2.y0(new String[]{"Liquid", "Solid"});
    public final ParcelableSnapshotMutableState<String> selectedFuelType = e_2.X("Liquid");
    public final ParcelableSnapshotMutableState<TextFieldValue> quantity = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState<TextFieldValue> areaValue = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState<TextFieldValue> unitValue = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState<TextFieldValue> price = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState<TextFieldValue> notes = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState<TextFieldValue> extra = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState<TextFieldValue> description = ExecutorUtils.newMutableFrame("", 0L, 6);
}
