/*
 * Holds the Compose state for one cow's disease entry form. The holders are the selected id type
 * (default "Animal Id"), several text fields, the affected-area list and the expanded flag
 * (default true). It also keeps a plain list of CowDiseaseInfoList records. The getters hand out
 * the same holder objects rather than copies, so UI writes land directly in this instance. The
 * alias getters (getIdType, getAnimalId, getAffectedAreas, getDiseases) return the same fields as
 * the plain getters. equals, hashCode and toString all cover the same eleven fields.
 */
package app.dornera.ui;

import com.application.dairy.diary.dornera.presentation.GeneralHelpers;
import app.executor.ExecutorUtils;
import kotlin.jvm.internal.Intrinsics;
import app.snapshot.map.MutableItemList;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import app.strings.SystemServices;
import com.bumptech.glide.ChangedFlags;

import java.util.ArrayList;
import java.util.List;

public final class CowDiseaseInfo {
    public final MutableState<TextFieldValue> animalValue;
    public String external_id;
    public String id;
    public final MutableState<Boolean> isExpandaded;
    /**
     * Starts as a MutableItemList viewed through a raw List, so the holder's initial value is that
     * list type rather than an empty immutable list.
     */
    public final MutableState<List<Integer>> affectedAreaType = ChangedFlags.mutableStateOf((List) new MutableItemList());
    public final MutableState<String> selectedIdType = ChangedFlags.mutableStateOf("Animal Id");
    /**
     * All the text holders, including animalValue and notes, come from the same newMutableFrame
     * call, so they all start alike.
     */
    public final MutableState<TextFieldValue> selectedIdValue = ExecutorUtils.newMutableFrame(null, 0L, 7);
    public final MutableState<TextFieldValue> textStateA = ExecutorUtils.newMutableFrame(null, 0L, 7);
    public final MutableState<TextFieldValue> textStateB = ExecutorUtils.newMutableFrame(null, 0L, 7);
    public final MutableState<TextFieldValue> textStateC = ExecutorUtils.newMutableFrame(null, 0L, 7);
    /**
     * This is an ordinary ArrayList, not a state holder, so changing it does not by itself notify
     * Compose. setDiseases swaps the whole reference instead.
     */
    public List<CowDiseaseInfoList> diseasedCowList = new ArrayList();

    /**
     * id and external_id start as "" rather than null, which hashCode depends on.
     */
    public CowDiseaseInfo() {
        Boolean bool = Boolean.TRUE;
        this.isExpandaded = ChangedFlags.mutableStateOf(bool);
        this.animalValue = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.id = "";
        this.external_id = "";
    }

    public final MutableState<List<Integer>> getAffectedAreaType() {
        return this.affectedAreaType;
    }

    public final MutableState<TextFieldValue> getAnimalValue() {
        return this.animalValue;
    }

    public final List<CowDiseaseInfoList> getDiseasedCowList() {
        return this.diseasedCowList;
    }

    public final String getId() {
        return this.id;
    }

    public final MutableState<String> getSelectedIdType() {
        return this.selectedIdType;
    }

    public final MutableState<TextFieldValue> getSelectedIdValue() {
        return this.selectedIdValue;
    }

    public final MutableState<TextFieldValue> getTextStateA() {
        return this.textStateA;
    }

    public final MutableState<TextFieldValue> getTextStateB() {
        return this.textStateB;
    }

    public final MutableState<TextFieldValue> getTextStateC() {
        return this.textStateC;
    }

    // The add-cow screen (DorneRaScreen.kt) reads these holders as idType, animalId, affectedAreas and
    // diseases; notes is the entry's notes text it copies with the rest
    public final MutableState<TextFieldValue> notes = ExecutorUtils.newMutableFrame(null, 0L, 7);

    public final MutableState<String> getIdType() {
        return this.selectedIdType;
    }

    public final MutableState<TextFieldValue> getAnimalId() {
        return this.selectedIdValue;
    }

    public final MutableState<List<Integer>> getAffectedAreas() {
        return this.affectedAreaType;
    }

    public final List<CowDiseaseInfoList> getDiseases() {
        return this.diseasedCowList;
    }

    /**
     * Stores the caller's list itself, so later edits through either reference are shared. A null
     * list makes hashCode throw.
     */
    public final void setDiseases(List<CowDiseaseInfoList> diseases) {
        this.diseasedCowList = diseases;
    }

    public final MutableState<Boolean> isExpandaded() {
        return this.isExpandaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CowDiseaseInfo)) {
            return false;
        }
        CowDiseaseInfo cowDiseaseInfo = (CowDiseaseInfo) obj;
        // Compares the eleven fields with null-safe areEqual. For the state holders, this tests
        // the holder objects' own equals rather than reading their values here.
        if (!Intrinsics.areEqual(this.id, cowDiseaseInfo.id) || !Intrinsics.areEqual(this.external_id, cowDiseaseInfo.external_id) || !Intrinsics.areEqual(this.selectedIdType, cowDiseaseInfo.selectedIdType) || !Intrinsics.areEqual(this.selectedIdValue, cowDiseaseInfo.selectedIdValue) || !Intrinsics.areEqual(this.textStateA, cowDiseaseInfo.textStateA) || !Intrinsics.areEqual(this.textStateB, cowDiseaseInfo.textStateB) || !Intrinsics.areEqual(this.textStateC, cowDiseaseInfo.textStateC) || !Intrinsics.areEqual(this.affectedAreaType, cowDiseaseInfo.affectedAreaType) || !Intrinsics.areEqual(this.isExpandaded, cowDiseaseInfo.isExpandaded) || !Intrinsics.areEqual(this.animalValue, cowDiseaseInfo.animalValue) || !Intrinsics.areEqual(this.diseasedCowList, cowDiseaseInfo.diseasedCowList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds each later field in with multiplier 31, in the
        // same order equals checks them. diseasedCowList's hash is added last, undivided. Both id
        // and diseasedCowList are dereferenced directly, so neither may be null.
        return this.diseasedCowList.hashCode() + GeneralHelpers.combineHash(this.animalValue, GeneralHelpers.combineHash(this.isExpandaded, GeneralHelpers.combineHash(this.affectedAreaType, GeneralHelpers.combineHash(this.textStateC, GeneralHelpers.combineHash(this.textStateB, GeneralHelpers.combineHash(this.textStateA, GeneralHelpers.combineHash(this.selectedIdValue, GeneralHelpers.combineHash(this.selectedIdType, ExecutorUtils.mixHash(this.external_id, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the same eleven fields in equals order. The labels spell the text fields as
        // textStatea/b/c, which differs from the field names.
        return SystemServices.newBuilder("CowDiseaseInfo(id=", this.id, ", external_id=", this.external_id, ", selectedIdType=").append(this.selectedIdType)
                .append(", selectedIdValue=").append(this.selectedIdValue).append(", textStatea=").append(this.textStateA).append(", textStateb=")
                .append(this.textStateB).append(", textStatec=").append(this.textStateC).append(", affectedAreaType=").append(this.affectedAreaType)
                .append(", isExpandaded=").append(this.isExpandaded).append(", animalValue=").append(this.animalValue).append(", diseasedCowList=")
                .append(this.diseasedCowList).append(")").toString();
    }
}
