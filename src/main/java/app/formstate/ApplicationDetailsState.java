package app.formstate;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.executor.ExecutorUtils;
import app.snapshot.map.MutableItemList;
import app.ui.actions.DiaryContentLambdas;

import com.application.dairy.diary.landapplication.presentation.CompositeComparator;
import com.bumptech.glide.e_2;

import dq.n_2;

import vl.x_2;

import java.util.List;

public final class ApplicationDetailsState {
    public final ParcelableSnapshotMutableState applicationType;
    public final ParcelableSnapshotMutableState firstLabel;
    public final ParcelableSnapshotMutableState secondLabel;
    public final ParcelableSnapshotMutableState firstIndex;
    public final ParcelableSnapshotMutableState secondIndex;
    public final ParcelableSnapshotMutableState text;
    /**
     * Not final, unlike the other fields, so the list can be replaced after construction.
     */
    public MutableItemList items;

    public ApplicationDetailsState(int firstIndex, int secondIndex, String applicationType, String text, String firstLabel, String secondLabel, List list) {
        x_2.m(applicationType, "applicationType");
        this.applicationType = e_2.X(applicationType);
        this.firstLabel = e_2.X(firstLabel);
        this.secondLabel = e_2.X(secondLabel);
        this.firstIndex = e_2.X(firstIndex);
        this.secondIndex = e_2.X(secondIndex);
        this.text = ExecutorUtils.newMutableFrame(text, 0, 6);
        MutableItemList mutableItemList = new MutableItemList();
        this.items = mutableItemList;
        // A null list leaves items empty. Otherwise the entries are copied into the new list and
        // only that copy is reordered, with a CompositeComparator over compareByName; the caller's
        // list keeps its order.
        if (list != null) {
            mutableItemList.addAll(list);
            MutableItemList itemList = this.items;
            DiaryContentLambdas diaryContentLambdas = DiaryContentLambdas.compareByName;
            n_2.M0(itemList, new CompositeComparator(diaryContentLambdas, 2));
        }
    }
}
