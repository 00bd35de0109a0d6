package app.fenmevex;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.w0_2;

import app.chat.AbstractPrefsHelper;
import app.constants.EnumNameMapper;
import app.lifecycle.Intrinsics;
import app.salesforce.auth.CoroutineScopeHolder;
import app.pridemex.ContentDocumentSyncAdapter;
import app.pridemex.SalesDocumentSyncAdapter;

import kotlin.collections.EmptyList;

import com.bumptech.glide.e_2;

import input.TextFieldValue;

import io.UserAccountRepo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.parsing.RecordPair;
import com.application.dairy.diary.utils.AccessDateRangeData;

import kotlinx.coroutines.k0_2;

/**
 * Holds Compose snapshot states; writing a new value through setValue notifies readers.
 */
public final class PhotoViewModel extends w0_2 {
    // The launch extras: the farm, and the record the evidence belongs to (its category, external
    // id and Salesforce id).
    public final ParcelableSnapshotMutableState<String> aspireId = e_2.X("");
    public final ParcelableSnapshotMutableState<String> recordCategory = e_2.X("");
    public final ParcelableSnapshotMutableState<String> externalId = e_2.X("");
    public final ParcelableSnapshotMutableState<String> sfId = e_2.X("");
    public CoroutineScopeHolder user;
    public boolean initialized;
    public UserAccountRepo client;
    /**
     * volatile so an adapter assigned on one thread is visible to readers on other threads.
     */
    public volatile ContentDocumentSyncAdapter DocumentIdRepo;
    public volatile SalesDocumentSyncAdapter salesDocumentRepo;
    public boolean pendingRefresh = true;
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> searchText = e_2.X(new TextFieldValue("", 0L, 6));
    /** The record type and the record id typed for the evidence. */
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> rcTypeField;
    public final ParcelableSnapshotMutableState<androidx.compose.ui.text.input.TextFieldValue> rcIdField;
    /** The reason picked for the evidence. */
    public final ParcelableSnapshotMutableState<Object> pairedDir;
    /** The opened evidence's invoice date (yyyy-MM-dd), as the edit refresh loads it. */
    public final ParcelableSnapshotMutableState<String> saveError;
    /** The date typed on the details (dd/MM/yyyy), kept here while the reason page shows; null until the details show. */
    public final ParcelableSnapshotMutableState<Object> dateText = e_2.X(null);
    /** The evidence's photo links, loaded when it is opened; removing the evidence marks them deleted. */
    public final ParcelableSnapshotMutableState<List<RecordPair>> loading;
    /** The farm's access date ranges. */
    public final ParcelableSnapshotMutableState<List<AccessDateRangeData>> uploads;
    public final ParcelableSnapshotMutableState uploadProgress;
    /** The Sales_Document__c record being edited. */
    public final ParcelableSnapshotMutableState<RecordPair> selectedId;

    public PhotoViewModel() {
        e_2.X(new HashMap<>());
        this.rcTypeField = e_2.X(new TextFieldValue("", 0L, 6));
        this.pairedDir = e_2.X("");
        this.rcIdField = e_2.X(new TextFieldValue("", 0L, 6));
        this.saveError = e_2.X("");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The photo list starts as the shared empty list, and selectedId below starts as null.
        this.photos = e_2.X(emptyList);
        this.loading = EnumNameMapper.createEmptyListState();
        this.uploads = EnumNameMapper.createEmptyListState();
        this.uploadProgress = e_2.X(emptyList);
        this.selectedId = e_2.X(null);
    }

    /**
     * Starts compression of fileName unless a photo with that exact path is already listed; force
     * skips that check. Matching is by path only, so status and id play no part.
     */
    public final void addPhotoIfMissing(String fileName, boolean force) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        Iterable<PhotoData> iterable = (Iterable) this.photos.getValue();
        boolean missing = true;
        // An empty collection skips the scan and leaves missing true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(((PhotoData) it.next()).path, fileName)) {
                    missing = false;
                    break;
                }
            }
        }
        // Runs on the IO dispatcher when the file is not listed yet or when forced
        if (missing || force) {
            // launch returns at once; this method never changes the photo list itself.
            Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(this), k0_2.b, 0, new ImageCompressionTask(this, fileName, null), 2);
        }
    }

    public final ParcelableSnapshotMutableState<List<PhotoData>> photos;

    // The other names the code reads these by.
    /** The fields of the SalesDocumentMeta describe (fetchPickLists fills it); the reasons are the pick list of its Category__c field. */
    public final ParcelableSnapshotMutableState<List<com.application.dairy.diary.dornera.models.FieldsItem>> busy = e_2.X(java.util.Collections.<com.application.dairy.diary.dornera.models.FieldsItem>emptyList());
    public final UserAccountRepo getUserAccountRepo() { return client; }
    public final boolean isEditMode() { return initialized; }
    public final boolean getDownloadImage() { return initialized; }
    public final ParcelableSnapshotMutableState<RecordPair> getEditingRecord() { return selectedId; }
    public final ParcelableSnapshotMutableState<String> getCategory() { return recordCategory; }
    public final ParcelableSnapshotMutableState<String> getSfid() { return sfId; }
    public final ParcelableSnapshotMutableState<List<PhotoData>> getRecords() { return photos; }
    /** A file picked from the device's documents (its resolved path) is added as a photo. */
    public final void onFilePicked(String path, boolean force) { addPhotoIfMissing(path, force); }
}
