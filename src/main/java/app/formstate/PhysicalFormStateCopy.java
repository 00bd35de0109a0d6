/*
 * Keeps the inputs of a product form in Compose snapshot state: the form choices Liquid and Solid,
 * the one that is picked, and text fields for name, amount, rate, unit, batch, supplier and notes,
 * all starting blank.
 */
package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.List;

public final class PhysicalFormStateCopy {

    public final List<String> forms = f_2.y0(new String[]{"Liquid", "Solid"});


    /**
     * Starts on "Liquid"; a value set later is not checked against forms, so callers must keep it
     * to a listed entry.
     */
    public final ParcelableSnapshotMutableState<String> selectedForm = e_2.X("Liquid");

    public final ParcelableSnapshotMutableState<TextFieldValue> name = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState<TextFieldValue> amountText = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState<TextFieldValue> rate = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState<TextFieldValue> unit = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState<TextFieldValue> batch = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState<TextFieldValue> supplier = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState<TextFieldValue> notes = ExecutorUtils.newMutableFrame("", 0L, 6);
}
