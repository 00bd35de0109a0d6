package app.fenmevex;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.w0_2;

import app.chat.AbstractPrefsHelper;
import app.constants.EnumNameMapper;
import app.executor.ExecutorUtils;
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

import kotlinx.coroutines.k0_2;

/**
 * Holds Compose snapshot states; writing a new value through setValue notifies readers.
 */
public final class PhotoViewModel extends w0_2 {
    public final ParcelableSnapshotMutableState nameInput = e_2.X("");
    public final ParcelableSnapshotMutableState emailInput = e_2.X("");
    public final ParcelableSnapshotMutableState phoneInput = e_2.X("");
    public final ParcelableSnapshotMutableState noteInput = e_2.X("");
    public CoroutineScopeHolder job;
    public boolean initialized;
    public UserAccountRepo client;
    /**
     * volatile so an adapter assigned on one thread is visible to readers on other threads.
     */
    public volatile ContentDocumentSyncAdapter photoStore;
    public volatile SalesDocumentSyncAdapter photoCache;
    public boolean firstRun = true;
    public final ParcelableSnapshotMutableState searchText = ExecutorUtils.newMutableFrame("", 0L, 6);
    public final ParcelableSnapshotMutableState textFieldValue;
    public final ParcelableSnapshotMutableState loadError;
    public final ParcelableSnapshotMutableState saveError;
    public final ParcelableSnapshotMutableState loading;
    public final ParcelableSnapshotMutableState uploading;
    public final ParcelableSnapshotMutableState uploadProgress;
    public final ParcelableSnapshotMutableState selectedId;

    public PhotoViewModel() {
        e_2.X(new HashMap<>());
        this.textFieldValue = e_2.X(new TextFieldValue("", 0L, 6));
        this.loadError = e_2.X("");
        e_2.X(new TextFieldValue("", 0L, 6));
        this.saveError = e_2.X("");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The photo list starts as the shared empty list, and selectedId below starts as null.
        this.photos = e_2.X(emptyList);
        this.loading = EnumNameMapper.createEmptyListState();
        this.uploading = EnumNameMapper.createEmptyListState();
        this.uploadProgress = e_2.X(emptyList);
        this.selectedId = e_2.X(null);
    }

    /**
     * Starts compression of fileName unless a photo with that exact path is already listed; force
     * skips that check. Matching is by path only, so status and id play no part.
     */
    public final void addPhotoIfMissing(String fileName, boolean force) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Iterable<PhotoData> iterable = (Iterable) this.photos.getValue();
        boolean missing = true;
        // An empty collection skips the scan and leaves missing true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (Intrinsics.areEqual(((PhotoData) it.next()).path, fileName)) {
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

    public final ParcelableSnapshotMutableState photos;
}
