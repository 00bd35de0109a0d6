package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.List;

/**
 * Text fields start empty; the default form "Liquid" must stay an entry of forms.
 */
public final class PhysicalFormState {

    public final List<String> forms = f_2.y0(new String[]{"Liquid", "Solid"});

    public final ParcelableSnapshotMutableState selectedForm = e_2.X("Liquid");

    public final ParcelableSnapshotMutableState name = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState amountText = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState rate = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState unit = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState batch = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState supplier = ExecutorUtils.newMutableFrame("", 0L, 6);

    public final ParcelableSnapshotMutableState notes = ExecutorUtils.newMutableFrame("", 0L, 6);
}
