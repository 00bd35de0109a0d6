/*
 * Groups the observable state of a picker that chooses a category and an item from a list. The
 * selected item and category come from the constructor. Five Boolean flags start false: showing
 * items, showing categories, loading, error and confirmation. Every field is a
 * ParcelableSnapshotMutableState except items.
 */
package app.form;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.bumptech.glide.e_2;

import dq.p_2;

import java.util.ArrayList;

public final class CategorySelectionState {
    public final ParcelableSnapshotMutableState selectedItem;
    public final ParcelableSnapshotMutableState selectedCategory;
    public final ArrayList items;
    public final ParcelableSnapshotMutableState showItems;
    public final ParcelableSnapshotMutableState showCategories;
    public final ParcelableSnapshotMutableState isLoading;
    public final ParcelableSnapshotMutableState hasError;
    public final ParcelableSnapshotMutableState isConfirmed;

    public CategorySelectionState(String selectedItem,
                                  String selectedCategory,
                                  ArrayList items) {
        this.selectedItem = e_2.X(selectedItem);
        this.selectedCategory = e_2.X(selectedCategory);
        // items is a plain ArrayList rather than a state holder; p_2.k1 builds it from the
        // caller's list and a new empty ArrayList.
        this.items = p_2.k1(items, new ArrayList());
        this.showItems = e_2.X(Boolean.FALSE);
        this.showCategories = e_2.X(Boolean.FALSE);
        this.isLoading = e_2.X(Boolean.FALSE);
        this.hasError = e_2.X(Boolean.FALSE);
        this.isConfirmed = e_2.X(Boolean.FALSE);
    }
}
