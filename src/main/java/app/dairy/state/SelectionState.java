/*
 * Holds a selected item, a selected category and a working list of items. Alongside these are
 * menu, dialog, loading and error flags that all start false. The constructor only seeds these
 * values.
 */
package app.dairy.state;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.e_2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class SelectionState {
    public final ArrayList items;
    public final ParcelableSnapshotMutableState selectedItem;
    public final ParcelableSnapshotMutableState selectedCategory;
    public final ParcelableSnapshotMutableState isItemMenuOpen;
    public final ParcelableSnapshotMutableState isCategoryMenuOpen;
    public final ParcelableSnapshotMutableState isDialogOpen;
    public final ParcelableSnapshotMutableState isLoading;
    public final ParcelableSnapshotMutableState hasError;

    public SelectionState(String selectedItem, String selectedCategory, ArrayList list) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
        this.selectedItem = e_2.X(selectedItem);
        this.selectedCategory = e_2.X(selectedCategory);

        // toCollection adds each element to a new ArrayList, so later adds or removes on items
        // leave the caller's list untouched. A null list fails here.
        this.items = CollectionsKt.toCollection(list, new ArrayList<>());
        this.isItemMenuOpen = e_2.X(false);
        this.isCategoryMenuOpen = e_2.X(false);
        this.isDialogOpen = e_2.X(false);
        this.isLoading = e_2.X(false);
        this.hasError = e_2.X(false);
    }
}
