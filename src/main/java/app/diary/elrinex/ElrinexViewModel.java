/*
 * Holds the Elrinex screen's state as Compose snapshot states for the UI, plus plain and volatile
 * fields for search, sort, pending work and sync repositories. The static launchWithDispatchers is
 * the entry point for loading. It takes fixed IO and main dispatchers and starts a
 * LoadEntryThenSync job in this view model's scope with a product and a navigation callback.
 * addElrinexIfAbsent keeps selectedIds free of repeats for the values it adds, and reports whether
 * a value was already present.
 */
package app.diary.elrinex;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModel;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.bumptech.glide.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.c1_2;
import kotlinx.coroutines.internal.o_2;
import kotlinx.coroutines.k0_2;
import kotlinx.coroutines.n1_2;
import kotlinx.coroutines.scheduling.c_2;

import io.UserAccountRepo;
import app.parsing.RecordPair;
import app.blocks.ApplicationBlockItem;
import com.application.dairy.diary.utils.AccessDateRangeData;
import app.melvomex.MelvomexApplication;
import app.melvomex.AgriculturalProduct;
import app.melvomex.LandApplication;
import app.melvomex.ProductFormState;
import app.chat.AbstractPrefsHelper;
import app.constants.EnumNameMapper;
import app.sync2.MelvoMexApplicationSync;
import app.sync3.BlockSync;
import app.sync2.ApplicationToBlockSync;
import app.sync2.ProductApplicationSync;
import app.sync2.AgriculturalProductSync;
import vl.x_2;

/**
 * Elrinex screen state, kept mostly as Compose snapshot states plus plain fields. selectedIds can
 * be null, and every method here checks it before reading or adding.
 */
public final class ElrinexViewModel extends ViewModel {
    public UserAccountRepo userAccountRepo;
    public GetDataFromLocalDB getDataFromLocalDB;
    public final ParcelableSnapshotMutableState<RecordPair> selectedElrinex = e_2.X(null);
    public final ParcelableSnapshotMutableState<Object> formState;
    public final ParcelableSnapshotMutableState<Boolean> isBusy;
    public final ParcelableSnapshotMutableState<List<RecordPair>> elrinexList;
    public final ParcelableSnapshotMutableState<List<String>> cropList;
    public final ParcelableSnapshotMutableState<List<Object>> filters;
    public final ParcelableSnapshotMutableState<List<Object>> reportItems;
    public final ParcelableSnapshotMutableState<List<Object>> summaryItems;
    public final ParcelableSnapshotMutableState<String> titleText;
    public final ParcelableSnapshotMutableState<String> subtitleText;
    public String searchText;
    public String sortKey;
    public List items;
    /**
     * The repository fields marked volatile are read and written without locks, so a value stored
     * on one thread is visible to reads on any other thread.
     */
    public volatile AgriculturalProductSync agriProductsRepo;
    public boolean isLoaded;
    public volatile BlockSync elrinexEntryListRepo;
    public volatile MelvoMexApplicationSync melvoMexRepo;
    public List<ApplicationBlockItem> pendingIds;
    /**
     * Stays null until code outside this class assigns a list, because the constructor never sets
     * it.
     */
    public ArrayList<String> selectedIds;
    public final ParcelableSnapshotMutableState<TextFieldValue> selectedDate;
    public final c1_2 eventFlow;
    public ProductFormState uiState;
    public volatile ProductApplicationSync applicationProductRepo;
    public boolean isSaving;
    public volatile ApplicationToBlockSync applcationBlockRepo;
    public boolean isRefreshing;
    public final ParcelableSnapshotMutableState<List<AccessDateRangeData>> pageState;

    /**
     * Every list state starts empty and both text states start as "". The form state wraps an
     * MelvomexApplication built with all-null arguments apart from the final two ints.
     */
    public ElrinexViewModel() {
        MelvomexApplication melvomexApplication = new MelvomexApplication(null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, -1, 63);
        formState = e_2.X(new LandApplication(melvomexApplication));
        Boolean initialFalse = Boolean.FALSE;
        isBusy = e_2.X(initialFalse);
        elrinexList = EnumNameMapper.createEmptyListState();
        cropList = EnumNameMapper.createEmptyListState();
        EmptyList emptyList = EmptyList.INSTANCE;
        filters = e_2.X(emptyList);
        reportItems = EnumNameMapper.createEmptyListState();
        summaryItems = EnumNameMapper.createEmptyListState();
        titleText = e_2.X("");
        subtitleText = e_2.X("");
        sortKey = "";
        items = emptyList;
        e_2.X(new HashMap<>());
        pendingIds = new ArrayList();
        selectedDate = e_2.X(new a2.f0_2((String) null, 0L, 7));
        eventFlow = new c1_2(initialFalse);
        uiState = new ProductFormState();
        pageState = e_2.X(emptyList);
    }

    /**
     * Neither dispatcher is a parameter: both are read from static fields on each call, so callers
     * cannot choose them. Both travel inside LoadEntryThenSync together with the view model, the
     * product and the navigation action.
     */
    public static void launchWithDispatchers(ElrinexViewModel elrinexViewModel, AgriculturalProduct agriculturalProduct,
                                             kotlin.jvm.functions.Function0 navigationAction) {
        c_2 ioDispatcher = k0_2.b;
        n1_2 mainDispatcher = o_2.a;
        // getClass() is called only for its side effect: a null view model throws
        // NullPointerException here, before any job is created.
        elrinexViewModel.getClass();
        x_2.m(ioDispatcher, "ioDispatcher");
        x_2.m(mainDispatcher, "mainDispatcher");
        // No dispatcher is passed in this call's second argument. The dispatchers reach the work
        // only through the LoadEntryThenSync instance, which is built with a null final argument.
        x_2.x(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), null, 0,
                new LoadEntryThenSync(ioDispatcher, mainDispatcher, elrinexViewModel, agriculturalProduct, navigationAction,
                        null), 3);
    }

    // Returns whether the elrinex was already selected; adds it to the selection otherwise.
    public final boolean addElrinexIfAbsent(String str) {
        x_2.m(str, "elrinex");
        ArrayList<String> arrayList = this.selectedIds;
        int i;
        // A null selectedIds is treated like a list that lacks the value, so i becomes -1.
        if (arrayList != null) {
            i = arrayList.indexOf(str);
        } else {
            i = -1;
        }
        // Example: with selectedIds ["a", "b"], "b" gives index 1, so the method returns true and
        // adds nothing. "c" gives -1, so it returns false and the list becomes ["a", "b", "c"].
        boolean z = i >= 0;
        if (i == -1) {
            ArrayList<String> arrayList2 = this.selectedIds;
            // When selectedIds is null the value is not stored anywhere, yet the method still
            // returns false. A false result alone therefore does not mean the value is now
            // selected.
            if (arrayList2 != null) {
                arrayList2.add(str);
            }
        }
        return z;
    }
}
