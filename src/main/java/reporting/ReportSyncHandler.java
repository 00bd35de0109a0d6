/*
 * Gathers several unrelated handlers in one class, chosen by the kind number. They capture extra
 * screenshots and reopen the reporting screen, and they start the ask-a-question flow. Others
 * build ANR reports from process exit records, hash cache keys into hex strings, or serve as
 * success and failure callbacks for uploads, ANR state cleanup and user-attribute sync. The state
 * and payload fields hold whatever objects the chosen constructor stored. Each method casts them
 * to the types its kind expects, so calling a method meant for another kind can fail at the cast.
 */
package reporting;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.media.session.j_2;

import androidx.lifecycle.q0_2;

import anr.AnrReport;
import app.anr.AnrConfigurationsProvider;
import app.anr.AnrFeatureFlags;
import app.chat.AbstractPrefsHelper;
import app.core2.SwitchingListener;
import app.core3.Attachment;
import model.AttachmentType;
import app.core3.CrashMetadata;
import app.core3.UserAttribute;
import app.crash.ComposeHelper;
import app.executor.CoreExecutor;
import app.featurerequest.SyncFailureTask;
import app.helpers.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.PayloadInitializer;
import app.lifecycle.PoolItemFactory;
import app.lifecycle.StateInitializer;
import app.provider.CrashStorage;
import app.provider.InstabugHelper;
import app.tasks.TaskRunnable;
import app.text.InstabugUtils;
import app.work2.CommonUtils;
import attributes.UserAttributesSync;
import bugmodel.BugReport;
import buffers.BufferPool;
import kotlin.collections.CollectionsKt;
import common.LazyValue;
import kotlin.Pair;
import compat.ExitInfoCompat;
import debug.DebugLogger;
import defaults.ConfigDefaults;
import diagnostics.DiagnosticEvent;
import diagnostics.ExitInfoFilter;
import diagnostics.ExitInfoReader;
import digest.DigestHolder;
import events.EventScheduler;
import feature.FeatureRequest;
import files.ReportFiles;
import com.bumptech.glide.load.Key;
import imaging.HeaderParser;
import imaging.HeaderReader;
import logging.InstabugLog;
import net.ellazo.RequestCallbacks;
import pools.ObjectPool;
import preferences.PreferencesState;
import preferences.UiConfig;
import app.reportplugin.QuestionReportPlugin;
import kotlin.jvm.internal.PropertyReference;
import results.TaskResult;
import screenshot.ScreenshotCaptureCallback;
import screenshot.ScreenshotCapturer;
import storage.UserAttributeStore;
import support.HexUtil;
import support.SizedCache;
import threading.TaskPoster;
import threading.WorkPoster;

import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.m_2;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.plugin.b_2;
import com.instabug.library.networkv2.RequestResponse;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSyncHandler implements ScreenshotCaptureCallback, HeaderReader, b_2, RequestCallbacks, TaskResult {
    public static ReportSyncHandler instance;
    public final int kind;
    /**
     * Meaning depends on kind. For example, kind 4 keeps a digest-holder pool here with a
     * SizedCache in state, and kind 13 keeps a UserAttributesSync here with a String in state.
     */
    public Object payload;
    public Object state;

    /**
     * Kind 4 gets a SizedCache built with 1000 and a pool created with 10, both used by
     * calculateHexDigest. Kind 5 leaves both fields null, and kind 14 gets two lazy values and
     * posts work. Any other kind gets a ScreenshotCapturer in payload and posts j_2 work.
     */
    public ReportSyncHandler(int i) {
        this.kind = i;
        if (i != 4) {
            if (i != 5) {
                if (i != 14) {
                    this.payload = new ScreenshotCapturer();
                    TaskPoster.getInstance().post(new j_2(this, 26));
                    return;
                }
                StateInitializer stateInitializer = StateInitializer.INSTANCE;
                this.state = new LazyValue(stateInitializer);
                PayloadInitializer payloadInitializer = PayloadInitializer.INSTANCE;
                this.payload = new LazyValue(payloadInitializer);
                WorkPoster.getInstance().post(new SwitchingListener(this, 8));
                return;
            }
            return;
        }
        this.state = new SizedCache(1000L);
        this.payload = CommonUtils.createPool(10, new PoolItemFactory(this, 8));
    }

    /**
     * Returns null when the event has no stream, so callers must skip such events. The thread dump
     * is parsed into a JSON object and a JSON array, and both are passed to the report as strings.
     * The report id is the current time in milliseconds. The state file is written only when
     * metadata could be built from the context.
     */
    public static AnrReport buildAnrReport(DiagnosticEvent diagnosticEvent, Context context) throws JSONException {
        InputStream inputStream = (InputStream) diagnosticEvent.streamProvider.invoke();
        if (inputStream == null) {
            return null;
        }
        InstabugLog.logInfo("IBG-CR", "ANRs-V2 -> found Anr " + diagnosticEvent + " and added for sync ");
        CrashMetadata fromContext = CrashMetadata.fromContext(context);
        EventScheduler createScheduler = ComposeHelper.createScheduler();
        Pair parseThreadDump = InstabugHelper.parseThreadDump(inputStream, "ANRError: Application Not Responding for at least 5000 ms.");
        String reportId = String.valueOf(System.currentTimeMillis());
        AnrReport anrReport = new AnrReport(reportId, ((JSONObject) parseThreadDump.getFirst()).toString(), ((JSONArray) parseThreadDump.getSecond()).toString(), "ANRError: Application Not Responding for at least 5000 ms.", fromContext, createScheduler);
        CrashMetadata crashMetadata = anrReport.metadata;
        if (crashMetadata != null) {
            InstabugHelper.saveAnrState(context, crashMetadata, ReportFiles.stateFile(context, "ANR", reportId));
        }
        InstabugHelper.attachUriFiles(context, anrReport);
        anrReport.anrVersion = "v2";
        anrReport.isExitInfoReport = true;
        anrReport.syncState = 1;
        return anrReport;
    }

    /**
     * Parses using the stream in state and the buffer pool in payload. The finally block resets
     * the stream to its last mark even when parsing throws, so the next reader starts at the same
     * bytes.
     */
    @Override
    public final int read(HeaderParser headerParser) throws IOException {
        try {
            return headerParser.parse((InputStream) this.state, (BufferPool) this.payload);
        } finally {
            ((InputStream) this.state).reset();
        }
    }

    /**
     * Synchronized with onScreenshotCaptured, which shares the capturer. Releases the capturer,
     * then reopens the reporting screen with process code 167 and a null screenshot_uri. Nothing
     * starts if the weakly held context is unset or has been collected.
     */
    @Override
    public final synchronized void onCaptureCancelled() {
        ((ScreenshotCapturer) this.payload).release();
        WeakReference weakReference = (WeakReference) this.state;
        if (weakReference != null) {
            Context context = (Context) weakReference.get();
            if (context != null) {
                Intent intent = new Intent(context, ReportingContainerActivity.class);
                intent.putExtra("com.instabug.library.process", 167);
                intent.addFlags(65536);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("screenshot_uri", (Parcelable) null);
                context.startActivity(intent);
            }
        }
    }

    /**
     * state must hold a Context. When m_2.d().a is non-null, its tags are replaced by a fresh list
     * of "Ask a Question" followed by each given string, so earlier tags are dropped. The dialog
     * activity starts before the reporting screen, which gets process code 163.
     */
    @Override
    public final void c(Uri uri, String... strArr) {
        Context context = (Context) this.state;
        ((QuestionReportPlugin) this.payload).getClass();
        UiConfig.getInstance();
        PreferencesState.refresh();
        InstabugLog.logDebug("IBG-BR", "Handle invocation ask a question ");
        AbstractPrefsHelper.setBugAttachmentPath(uri);
        if (m_2.d().a != null) {
            m_2.d().a.tags = new ArrayList();
            m_2.d().a.addTag("Ask a Question");
            for (String str : strArr) {
                m_2.d().a.addTag(str);
            }
        }
        AbstractPrefsHelper.cancelViewInspection();
        context.startActivity(InstabugDialogActivity.E(context, null, null, null, true));
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 163);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(65536);
        context.startActivity(intent);
    }

    /**
     * Compares the stored migration time with the default MIGRATION_TIMESTAMP. If they are equal,
     * the whole exit history is mapped to DiagnosticEvents with reason, timestamp and importance.
     * Otherwise ExitInfoReader returns only the records between that time and now.
     */
    public final List collectExitReasons(ExitInfoFilter exitInfoFilter, Context context) {
        boolean neverMigrated;
        if (((AnrFeatureFlags) ((AnrConfigurationsProvider) this.state)).getLastMigrationMillis() == ((Number) ConfigDefaults.MIGRATION_TIMESTAMP.value).longValue()) {
            neverMigrated = true;
        } else {
            neverMigrated = false;
        }
        if (neverMigrated) {
            InstabugLog.logInfo("IBG-CR", "ANRs-V2 -> last migration time is " + ((AnrFeatureFlags) ((AnrConfigurationsProvider) this.state)).getLastMigrationMillis());
        }
        if (neverMigrated) {
            Iterable iterable = ExitInfoCompat.getHistoricalExitReasons(AbstractPrefsHelper.getActivityManager(context));
            Intrinsics.checkNotNullExpressionValue(iterable, "ctx\n            .activit\u2026itReasons(null, 0, count)");
            // Presized from the iterable's size when it is a collection, and 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ApplicationExitInfo exitInfo : (Iterable<ApplicationExitInfo>) iterable) {
                Intrinsics.checkNotNullExpressionValue(exitInfo, "info");
                PropertyReference[] propertyReferenceArr = ExitInfoReader.properties;
                arrayList.add(new DiagnosticEvent(exitInfo.getReason(), exitInfo.getTimestamp(), exitInfo.getImportance(), new q0_2(exitInfo, 13)));
            }
            return arrayList;
        }
        return ExitInfoReader.readExitInfo(context, ((AnrFeatureFlags) ((AnrConfigurationsProvider) this.state)).getLastMigrationMillis(), System.currentTimeMillis()).exitInfos;
    }

    /**
     * Failure callback for deleting the ANR state file; it only logs.
     */
    @Override
    public final void onError(Throwable th) {
        InstabugLog.logError("IBG-CR", "Error while deleting ANR state file", th);
    }

    /**
     * Forwards the attachment held in payload instead of the response (kind 9, the chats sync's
     * callbacks, is chatsync.MessagesSyncHandler).
     */
    public final void handleResponse(RequestResponse requestResponse) {
        // The switch has only a default, so every kind does the same logging and forwarding.
        switch (this.kind) {
            default:
                DebugLogger.log("Uploading termination attachment succeeded");
                ((RequestCallbacks) this.state).onSucceeded((Attachment) this.payload);
                return;
        }
    }

    /**
     * Kind 10 deletes the ANR state file before removing the database row (the feature request's
     * kind 11 is featurerequest.FeatureRequestSyncHandler).
     */
    public final void handleSuccess(Boolean bool) {
        // Only kind 10 acts; any other kind returns without effect, and the Boolean is never read.
        switch (this.kind) {
            case 10:
                AppHelpers.deleteStateFile((AnrReport) this.state, (Context) this.payload);
                AppHelpers.deleteAnrFromDb((AnrReport) this.state);
                return;
        }
    }

    /**
     * The default forwards the error to the callback in state (kind 9 is chatsync.MessagesSyncHandler,
     * kind 11 featurerequest.FeatureRequestSyncHandler), and kind 13 only logs. The default message tolerates a null throwable.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 13:
                InstabugLog.logError("IBG-Core", "Syncing user attributes got error: " + th.getMessage(), th);
                return;
            default:
                DebugLogger.log("Uploading termination attachment failed with error " + (th != null ? th.getMessage() : null));
                ((RequestCallbacks) this.state).onFailed(th);
                return;
        }
    }

    /**
     * Returns the cached hex string for the key and computes it on a miss. The cache and the hex
     * buffer have separate locks, and hashing runs outside both, so two threads missing on one key
     * may each compute it. The put also runs on a cache hit.
     */
    public final String calculateHexDigest(Key cacheKey) {
        String safeKey;
        synchronized (((SizedCache) this.state)) {
            safeKey = (String) ((SizedCache) this.state).get(cacheKey);
        }
        if (safeKey == null) {
            // The holder is borrowed from the pool, and the finally block returns it even when
            // hashing throws.
            Object acquired = ((ObjectPool) this.payload).acquire();
            Intrinsics.checkNotNull(acquired);
            DigestHolder digestHolder = (DigestHolder) acquired;
            try {
                cacheKey.updateDiskCacheKey(digestHolder.digest);
                byte[] digest = digestHolder.digest.digest();
                // HEX_BUFFER is shared by all callers, hence the lock. new String takes the whole
                // buffer, so its length must be twice the digest length: 64 chars for a 32-byte
                // digest.
                char[] cArr = HexUtil.HEX_BUFFER;
                synchronized (cArr) {
                    for (int i = 0; i < digest.length; i++) {
                        // Masking maps the signed byte to 0–255. For example, -85 becomes 171,
                        // whose high nibble 10 and low nibble 11 index HEX_DIGITS for the two
                        // characters.
                        int i2 = digest[i] & 255;
                        int i3 = i * 2;
                        char[] cArr2 = HexUtil.HEX_DIGITS;
                        cArr[i3] = cArr2[i2 >>> 4];
                        cArr[i3 + 1] = cArr2[i2 & 15];
                    }
                    safeKey = new String(cArr);
                }
            } finally {
                ((ObjectPool) this.payload).release(digestHolder);
            }
        }
        synchronized (((SizedCache) this.state)) {
            ((SizedCache) this.state).put(cacheKey, safeKey);
        }
        return safeKey;
    }

    /**
     * Synchronized with onCaptureCancelled, and the capturer is released first. The uri becomes an
     * extra-image attachment on m_2.d().a, then the reporting screen reopens with code 167 and
     * that uri. If m_2.d().a is null, only a warning is logged.
     */
    @Override
    public final synchronized void onScreenshotCaptured(Uri uri) {
        InstabugLog.logDebug("IBG-BR", "Extra screenshot captured, Uri: " + uri);
        ((ScreenshotCapturer) this.payload).release();
        BugReport bugReport = m_2.d().a;
        if (bugReport != null) {
            bugReport.addAttachment(uri, AttachmentType.EXTRA_IMAGE, false);
            WeakReference weakReference = (WeakReference) this.state;
            if (weakReference != null) {
                Context context = (Context) weakReference.get();
                if (context != null) {
                    InstabugLog.logInfo("IBG-BR", "starting feedback activity");
                    Intent intent = new Intent(context, ReportingContainerActivity.class);
                    intent.putExtra("com.instabug.library.process", 167);
                    intent.addFlags(65536);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("screenshot_uri", uri);
                    context.startActivity(intent);
                }
            }
        } else {
            InstabugLog.logWarn("IBG-BR", "Bug has been released");
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        handleSuccess((Boolean) obj);
    }

    /**
     * For kind 13, a null list changes nothing. Otherwise each attribute is copied with the String
     * in state as third value plus false and 1. The store is then cleared before insertion, so
     * stored attributes are replaced rather than merged.
     */
    @Override
    public final void onSucceeded(Object obj) {
        switch (this.kind) {
            case 13:
                List list = (List) obj;
                if (list != null) {
                    UserAttributesSync userAttributesSync = (UserAttributesSync) this.payload;
                    String str = (String) this.state;
                    userAttributesSync.getClass();
                    ArrayList arrayList = new ArrayList();
                    for (UserAttribute attribute : (List<UserAttribute>) list) {
                        String key = attribute.key;
                        String value = attribute.value;
                        arrayList.add(new UserAttribute(key, value, str, false, 1));
                    }
                    ((UserAttributeStore) ((UserAttributesSync) this.payload).store).clear();
                    ((UserAttributeStore) ((UserAttributesSync) this.payload).store).insertAll(arrayList);
                    return;
                }
                return;
            default:
                handleResponse((RequestResponse) obj);
                return;
        }
    }

    @Override
    public final void onFailed(Object obj) {
        // Both branches call handleError, which itself separates kind 13 from the rest.
        switch (this.kind) {
            case 13:
                handleError((Throwable) obj);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    /**
     * Takes (kind, state, payload); the constructor taking (payload, state, kind) below orders the
     * two objects the other way round.
     */
    public ReportSyncHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.state = obj;
        this.payload = obj2;
    }

    /**
     * Kind 7: state holds the provider that collectExitReasons reads, and a null provider fails
     * the parameter check immediately.
     */
    public ReportSyncHandler(AnrConfigurationsProvider anrConfigurationsProvider, ExitInfoReader exitInfoReader) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(anrConfigurationsProvider, "configurationsProvider");
        this.state = anrConfigurationsProvider;
        this.payload = exitInfoReader;
    }

    public ReportSyncHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.payload = obj;
        this.state = obj2;
    }

    public ReportSyncHandler(CrashStorage crashStorage, String str) {
        this.kind = 12;
        this.payload = crashStorage;
        this.state = str;
    }

    /**
     * Kind 2 copies both lists into parallel int and float arrays sized by the first list. The
     * second list needs at least as many entries, and a null entry in either list fails on
     * unboxing.
     */
    public ReportSyncHandler(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 2;
        int size = arrayList.size();
        this.state = new int[size];
        this.payload = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.state)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.payload)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Two ints, paired with the float values 0.0 and 1.0.
     */
    public ReportSyncHandler(int i, int i2) {
        this.kind = 2;
        this.state = new int[]{i, i2};
        this.payload = new float[]{0.0f, 1.0f};
    }

    /**
     * Three ints, paired with 0.0, 0.5 and 1.0.
     */
    public ReportSyncHandler(int i, int i2, int i3) {
        this.kind = 2;
        this.state = new int[]{i, i2, i3};
        this.payload = new float[]{0.0f, 0.5f, 1.0f};
    }
}
