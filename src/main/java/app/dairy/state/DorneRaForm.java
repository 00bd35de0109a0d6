/*
 * Holds a category-and-item picker form that can be filled from a MediaItem and checked for
 * completeness. loadFrom copies the item's fields into the plain strings and the text states.
 * isValid reads those same fields, so it reflects whatever loadFrom or the UI stored last.
 * isShortId is a static length test that AnimalIdState uses when deciding whether to split an ID.
 */
package app.dairy.state;

import a2.TextFieldValue;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model2.MediaItem;

import com.bumptech.glide.e_2;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class DorneRaForm {
    public String categoryName = "";
    public final ParcelableSnapshotMutableState categoryTextState;
    public String selectedItem = "";
    public ArrayList itemName = new ArrayList();
    public final ParcelableSnapshotMutableState itemTextState;
    public final ParcelableSnapshotMutableState showOtherOption;

    public DorneRaForm() {
        this.categoryTextState = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.itemTextState = ExecutorUtils.newMutableFrame(null, 0L, 7);
        e_2.X(false);
        this.showOtherOption = e_2.X(true);
    }

    /**
     * True for IDs of at most five characters: "AB-12" (5) is short and "AB-12-3" (7) is not. A
     * null id fails the parameter check.
     */
    public static boolean isShortId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return id.length() <= 5;
    }

    public final void loadFrom(MediaItem initialTreatment) {

        String str = initialTreatment.genre;
        // A null genre or label becomes an empty string, which isValid treats as unset.
        this.categoryName = str != null ? str : "";
        String label = initialTreatment.label;
        this.selectedItem = label != null ? label : "";
        // categoryTextState is filled from author and itemTextState from genre, which is the same
        // genre that became categoryName above.
        TextFieldValue textFieldValue = new TextFieldValue(initialTreatment.author, 0L, 6);
        this.categoryTextState.setValue(textFieldValue);
        TextFieldValue textFieldValue2 = new TextFieldValue(initialTreatment.genre, 0L, 6);
        this.itemTextState.setValue(textFieldValue2);

        // A null history keeps the current itemName list rather than clearing it.
        ArrayList arrayList = initialTreatment.history;
        if (arrayList != null) {
            this.itemName = arrayList;
        }
    }

    /**
     * Both selectedItem and categoryName must be non-empty. After that, two rules apply
     * independently: "New..." in any letter case needs trimmed item text, and exactly "Other"
     * needs trimmed category text. For example, "Other" with only spaces typed returns false.
     */
    public final boolean isValid() {
        boolean z = true;
        if (this.selectedItem.length() > 0 && this.categoryName.length() > 0) {
            // "New..." needs a typed item name
            if (StringsKt.equals(this.selectedItem, "New...", true)) {
                String newItemText = StringsKt.trim(((TextFieldValue) this.itemTextState.getValue()).annotatedString.text).toString();
                if (newItemText == null || newItemText.length() == 0) {
                    return false;
                }
            }
            if (!Intrinsics.areEqual(this.categoryName, "Other")) {
                return z;
            }
            // "Other" needs a typed category
            String otherText = StringsKt.trim(((TextFieldValue) this.categoryTextState.getValue()).annotatedString.text).toString();
            if (otherText != null && otherText.length() != 0) {
                return z;
            }
        }
        return false;
    }
}
