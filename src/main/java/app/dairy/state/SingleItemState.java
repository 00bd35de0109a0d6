/*
 * Wraps one selected item string in a snapshot state. A null argument throws before the state is
 * created.
 */
package app.dairy.state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.e_2;

public final class SingleItemState {
    public final ParcelableSnapshotMutableState selectedItem;

    public SingleItemState(String selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        this.selectedItem = e_2.X(selectedItem);
    }
}
