/*
 * Bundles unrelated callbacks in one object: type picks the behaviour, and the untyped extra and
 * payload slots hold the objects that behaviour casts them to. Each constructor fixes the type and
 * fills the slots, so a method only works on an instance built for its role; otherwise a cast
 * throws ClassCastException. onSucceeded and onFailed route results by type to
 * handleUploadResponse, handleError or inline code, covering ANR uploads (7), fatal hang
 * attachments (11), a migration request (15) and crash reports (other types). getInstance caches
 * one type 0 instance.
 */
package app.report;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.j_2;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.t0_2;

import buffers.BufferPool;
import wrappers.DelegateWrapper;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.data.n_2;
import com.google.android.material.internal.e0_2;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.m_2;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.networkv2.RequestResponse;

import outcome.Outcomes;

import app.diary.forms.ExceptionFilter;

import imagestream.ImageStream;

import fonts.DrawEvent;

import insets.InsetsListener;
import i3.i2_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.di.providers.ReportCallback;

import org.json.JSONObject;

import net.ellazo.RequestCallbacks;

import imaging.DescriptorReader;
import imaging.StreamDecoder;

import imagepool.DecodeOptions;

import core.ContextProvider;
import core.UiState;

import storage.PrefsFactory;

import kotlin.jvm.internal.Intrinsics;

import app.hub.FileLogOperation;

import app.chat.AbstractPrefsHelper;

import app.factory.SharedInstanceCache;

import app.elrinex.ui.DiaryUiUtils;

import app.reportplugin.BugReportPlugin;

import app.report.storage.ReportStore;

import app.executor.CoreExecutor;

import app.dispatch3.ActionRunnable;

import bugreport.BugReportStore;

import app.sessions2.ServiceLocator;

import preferences.LazyContext;
import preferences.UiConfig;

import callbacks.CallbackRegistry;
import callbacks2.SessionCallback;

import sync2.SyncRequestException;

import net.rentarex.RateLimitedException;

import delegates.HostDelegate;

import logging.SdkLog;

import prefs.ApmStore;
import userdata.ApmEmptyState;
import anr.AnrReport;

import anrupload.AnrUploader;

import anrutils.AnrUtils;
import anrutils.CrashSettings;

import anr.AnrType;

import anrtracking.AnrTracker;

import kotlin.ResultKt;

import hangsync.FatalHangsSyncer;

import hangs.HangAttachments;

import metadata.CrashMetaData;

import records.CrashRecord;

import crashes.CrashHandler;

import persistence.CrashPersister;

import replies.ReplyChat;

import chats.Message2;
import chats.ReadMessage;

import control.PowerController;

import kotlin.text.StringsKt;

import app.files.FileSelector;
import app.files.Selector;
import app.files.SelectorInput;

import tasks.DeferredTask;

import intents.ChatIntents;

import notifications.ChatNotifier;

import clock.TimeUtils;

import state.StateSnapshot;

import dispatch.PostAction;

/**
 * Shared callback object; which behaviour each method runs depends on {@code type}.
 */
public final class BugReportTask implements DescriptorReader, InsetsListener, RequestCallbacks,
        com.instabug.library.core.plugin.b_2, DeferredTask {
    /**
     * Shared type 0 instance built by getInstance; it stays null while the context provider has no
     * context.
     */
    public static BugReportTask instance;
    /**
     * Every switch below reads this, and a value without its own case, such as the default 5,
     * takes the default branch.
     */
    public int type;
    /**
     * Meaning depends on type: for example, the ANR report for type 7 or the crash handler on the
     * default crash path, with payload then holding the Context or the CrashRecord.
     */
    public Object extra;
    public Object payload;

    /**
     * Sets type 5 and leaves both slots null, so every switch takes its default branch.
     */
    public BugReportTask() {
        this.type = 5;
    }

    /**
     * Stores the three values as given; the next overload differs only in argument order.
     */
    public BugReportTask(int type, Object extra, Object payload) {
        this.type = type;
        this.extra = extra;
        this.payload = payload;
    }

    public BugReportTask(Object payload, Object extra, int type) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Type 1 holds a card view, used by isCornerOverlapPrevented and setCardPadding.
     */
    public BugReportTask(CardView card) {
        this.type = 1;
        this.payload = card;
    }

    /**
     * Callers must handle a null result while no context exists; the nested block takes the same
     * class lock the static synchronized method already holds.
     */
    public static synchronized BugReportTask getInstance() {
        if (instance == null && ContextProvider.getContext() != null) {
            Context context = ContextProvider.getContext();
            synchronized (BugReportTask.class) {
                instance = new BugReportTask(context);
            }
        }
        return instance;
    }

    /**
     * Type 0 opens one editor up front and keeps it in payload, and case 0 of handleUploadResponse
     * writes through it. A null store leaves payload null, so that write is skipped.
     */
    public BugReportTask(Context context) {
        this.type = 0;
        ApmStore store = PrefsFactory.openPreferences(context, "instabug_bug_reporting");
        this.extra = store;
        if (store != null) {
            this.payload = store.edit();
        }
    }

    /**
     * Type 4 pairs the wrapper in extra with a new BufferPool(0) in payload.
     */
    public BugReportTask(DelegateWrapper wrapper) {
        this.type = 4;
        this.payload = new BufferPool(0);
        this.extra = wrapper;
    }

    public BugReportTask(HostDelegate delegate) {
        this(new DelegateWrapper(delegate));
    }

    /**
     * Type 13, used by apply; a null argument is rejected before anything is stored.
     */
    public BugReportTask(FileSelector spanSelector, Selector operation) {
        this.type = 13;
        Intrinsics.checkNotNullParameter(spanSelector, "spanSelector");
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.extra = spanSelector;
        this.payload = operation;
    }

    /**
     * Type 8: the exception goes in extra, and payload gets DiaryUiUtils.networkClient, which is
     * created on first use and reused by later instances.
     */
    public BugReportTask(Exception exc) {
        this.type = 8;
        this.extra = exc;
        if (DiaryUiUtils.networkClient == null) {
            DiaryUiUtils.networkClient = new BugReportStore(6, null);
        }
        this.payload = DiaryUiUtils.networkClient;
    }

    @Override
    public final int decodeFromDescriptor(StreamDecoder streamDecoder) throws IOException {
        ImageStream recyclableInputStream = null;
        try {
            recyclableInputStream = new ImageStream(new FileInputStream(((n_2) this.extra).b().getFileDescriptor()), (DecodeOptions) this.payload);
            return streamDecoder.decode(recyclableInputStream, (DecodeOptions) this.payload);
        } finally {
            if (recyclableInputStream != null) {
                recyclableInputStream.release();
            }
            ((n_2) this.extra).b();
        }
    }

    /**
     * Null input gives null; otherwise each call builds a fresh FileLogOperation from the selector
     * in extra and the operation in payload, and returns what runOnSpan gives.
     */
    public final Object apply(SelectorInput input) {
        return input != null ? new FileLogOperation((FileSelector) this.extra, (Selector) this.payload).runOnSpan(input) : null;
    }

    @Override
    public final void c(Uri uri, String... strArr) {
        BugReportPlugin bugReportPlugin = (BugReportPlugin) this.payload;
        Context context = (Context) this.extra;
        bugReportPlugin.getClass();
        LazyContext.getInstance().getClass();
        UiConfig.getInstance();
        SdkLog.logInfo("IBG-BR", "Handle invocation request new bug");
        AbstractPrefsHelper.setBugAttachmentPath(uri);
        // Only when m_2.d().a is non-null: its o field gets a new empty list, then b is called
        // with the fixed label and then each given string, in order.
        if (m_2.d().a != null) {
            m_2.d().a.o = new ArrayList();
            m_2.d().a.b("Report a problem");
            for (String str : strArr) {
                m_2.d().a.b(str);
            }
        }
        AbstractPrefsHelper.cancelViewInspection();
        context.startActivity(InstabugDialogActivity.E(context, null, null, null, true));
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 162);
        // NEW_TASK is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context without it throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(65536);
        context.startActivity(intent);
    }

    public final void execute() {
        switch (this.type) {
            // The non-fatal report carries only the exception's message inside a
            // SyncRequestException, so the original stack trace is not part of it.
            case 8:
                ((ReportStore) this.payload).flush();
                SdkLog.logException("IBG-BR", "Failed to migrate bugs to encrypted DB, dropping them.", (Exception) this.extra);
                ExceptionFilter.reportNonFatal(0, "Failed to migrate bugs to encrypted DB, dropping them.",
                        new SyncRequestException(((Exception) this.extra).getMessage()));
                return;
            default:
                // Every other type does nothing unless d_2.e0 returns true for REPLIES.
                if (d_2.e0("REPLIES")) {
                    ReplyChat chat = (ReplyChat) this.payload;
                    Context context = ContextProvider.getContext();
                    Intent intent;
                    // kind 1 opens the chats list; any other kind opens the chat of the last
                    // message.
                    if (chat.kind != 1) {
                        List messages = chat.messages;
                        // Needs a non-empty list: with three messages this reads index 2, and with
                        // none get(-1) throws.
                        Message2 message = (Message2) messages.get(messages.size() - 1);
                        if (context != null) {
                            intent = ChatIntents.chatIntent(context, message.chatId);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else if (context != null) {
                        intent = ChatIntents.chatsIntent(context);
                        context.startActivity(intent);
                    }
                    // Cleared even when no context was available and nothing was opened.
                    UiState.getInstance().active = false;
                }
                return;
        }
    }

    public final void handleError(Throwable th) {
        switch (this.type) {
            case 7:
                // A rate-limit error stores its period on the tracker and hands the report and
                // context to AnrUploader.handleRateLimit; any other error is only logged with its
                // message.
                if (th instanceof RateLimitedException) {
                    RateLimitedException rateLimitedException = (RateLimitedException) th;
                    AnrReport report = (AnrReport) this.extra;
                    Context context = (Context) this.payload;
                    AnrTracker.getInstance().setRateLimitPeriod(rateLimitedException.period);
                    SdkLog.logDebug("IBG-CR",
                            String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits",
                            "Crashes"));
                    AnrUploader.handleRateLimit(context, report);
                } else {
                    SdkLog.logDebug("IBG-CR", "Something went wrong while uploading ANR, " + th.getMessage());
                }
                return;
            case 11:
                // Throws on a null error before the hang's file list reaches c0_2.V.
                Intrinsics.checkNotNullParameter(th, "error");
                kotlinx.coroutines.c0_2.V(((HangAttachments) this.payload).hangInfo.files);
                SdkLog.logException("IBG-CR", "Something went wrong while uploading fatal hang attachments", th);
                return;
            case 15:
                LazyContext.getInstance().getClass();
                // On failure the migration stays marked pending; the default branch of
                // handleUploadResponse clears the flag on success.
                LazyContext.setMigrationPending(true);
                return;
            default:
                // A null throwable is ignored; otherwise the failure is logged only when the
                // registry's handleFailure returns false.
                if (th != null && !((CallbackRegistry) ((CrashHandler) this.extra).registryLazy.getValue()).handleFailure((CrashRecord) this.payload, th)) {
                    SdkLog.logException("IBG-CR", "Failed to report termination", th);
                }
                return;
        }
    }

    public final void markMessageRead() {
        BugReportStore store = BugReportStore.getAlternateInstance();
        Message2 message = (Message2) this.extra;
        store.getClass();
        ReadMessage item = new ReadMessage();
        item.chatNumber = message.chatId;
        item.messageId = message.id;
        item.readAt = TimeUtils.now();
        BugReportStore.addToReadQueueCache(item);
        if (ChatNotifier.getInstance() != null) {
            ChatNotifier.getInstance().setEnabled(false);
        }
        ((ReplyChat) this.payload).getClass();
        UiState.getInstance().active = false;
        UiState uiState = UiState.getInstance();
        synchronized (uiState) {
            CoreExecutor.executeSerially(new ActionRunnable(uiState, 16));
        }
    }

    @Override
    public final i2_2 onApplyWindowInsets(View view, i2_2 insets) {
        return ((e0_2) this.extra).j(view, insets, new t0_2((t0_2) this.payload));
    }

    @Override
    public final void onFailed(Object obj) {
        // Every branch makes the same call, and handleError does the per-type dispatch; a
        // non-Throwable argument throws ClassCastException.
        switch (this.type) {
            case 7:
                handleError((Throwable) obj);
                return;
            case 11:
                handleError((Throwable) obj);
                return;
            case 15:
                handleError((Throwable) obj);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    @Override
    public final void onSucceeded(Object obj) {
        // Types 7 and 15 pass the body string to handleUploadResponse, where type 15 lands in the
        // default branch that clears the migration flag.
        switch (this.type) {
            case 7:
                handleUploadResponse((String) obj);
                return;
            case 11:
                // Logs success and, when a context exists, asks the syncer in extra to continue
                // with the hang in payload.
                Boolean uploaded = (Boolean) obj;
                SdkLog.logDebug("IBG-CR", "Fatal hang attachments uploaded successfully");
                SharedInstanceCache cache = SharedInstanceCache.INSTANCE;
                Context context = ContextProvider.getContext();
                if (context != null) {
                    ((FatalHangsSyncer) this.extra).syncNext(context, (HangAttachments) this.payload);
                }
                return;
            case 15:
                handleUploadResponse((String) obj);
                return;
            default:
                // Crash path: the session callback's timestamp and state are reset to zero first,
                // even when the response or its body is null.
                RequestResponse requestResponse = (RequestResponse) obj;
                SessionCallback sessionCallback = ((CallbackRegistry) ((CrashHandler) this.extra).registryLazy.getValue()).sessionCallback;
                sessionCallback.setTimestamp(0L);
                sessionCallback.setState(0);
                if (requestResponse != null) {
                    Object responseBody = requestResponse.getResponseBody();
                    if (responseBody != null) {
                        CrashHandler crashHandler = (CrashHandler) this.extra;
                        Object result;
                        // result holds the id string or, if parsing threw, a failure wrapper, and
                        // a non-null exceptionOf marks a failed parse. A body of {"id":"a1"}
                        // yields "a1"; a body of {} makes getString throw, which is logged,
                        // reported and treated as no id.
                        try {
                            result = new JSONObject((String) responseBody).getString("id");
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        crashHandler.getClass();
                        Throwable failure = Outcomes.exceptionOf(result);
                        if (failure != null) {
                            SdkLog.logException("IBG-CR", "Failed to extract crash id", failure);
                            ExceptionFilter.reportNonFatal(0, "Failed to extract crash id", failure);
                            result = null;
                        }
                        String crashId = (String) result;
                        // With an id, the record gets it as serverId and state 2, the locator
                        // refreshes, and the record is saved before the handler's onReported runs.
                        if (crashId != null) {
                            CrashRecord record = (CrashRecord) this.payload;
                            record.serverId = crashId;
                            record.state = 2;
                            ServiceLocator.instance.refresh();
                            CrashPersister.save((CrashRecord) this.payload);
                            ((CrashHandler) this.extra).onReported((CrashRecord) this.payload);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void run() {
        if (((Uri) this.extra) == null) {
            SdkLog.logWarn("IBG-Core", "fileUri object passed to Instabug.addFileAttachment() is null");
        } else if (((String) this.payload) == null) {
            SdkLog.logWarn("IBG-Core", "fileNameWithExtension passed to Instabug.addFileAttachment() is null");
        } else {
            LazyContext lazyContext = LazyContext.getInstance();
            Uri uri = (Uri) this.extra;
            String str = (String) this.payload;
            lazyContext.getClass();
            // Nothing is stored when the map is null or c0_2.B0 returns false for the uri with
            // 5.0; the debug log below runs either way.
            LinkedHashMap attachmentsMap = com.bumptech.glide.d_2.K();
            // Keeps at most three attachments, dropping the oldest one for a new uri.
            if (attachmentsMap != null && kotlinx.coroutines.c0_2.B0(uri, 5.0d)) {
                // Eviction takes the first key in iteration order. For an insertion-ordered map
                // holding a, b and c, adding d removes a, while adding b again only replaces its
                // name.
                if (attachmentsMap.size() == 3 && !attachmentsMap.containsKey(uri)) {
                    attachmentsMap.remove((Uri) attachmentsMap.keySet().iterator().next());
                }
                attachmentsMap.put(uri, str);
            }
            SdkLog.logDebug("IBG-Core", "addFileAttachment file uri: " + ((Uri) this.extra));
        }
    }

    /**
     * The callback in extra is not called directly; the work is posted to the Handler in payload.
     * Error code 0 posts the event value, and any other code posts the code itself.
     */
    public final void dispatchTransition(DrawEvent event) {
        int errorCode = event.errorCode;
        if (errorCode == 0) {
            j_2 callback = (j_2) this.extra;
            ((Handler) this.payload).post(new android.support.v4.media.f_2(this, callback, event.value, 1));
        } else {
            j_2 callback = (j_2) this.extra;
            ((Handler) this.payload).post(new PostAction(this, callback, errorCode, 4));
        }
    }

    /**
     * Handles success by type, reached from onSucceeded; any throwable, including a checked
     * JSONException, leaves unchanged through sneakyThrow.
     */
    public final void handleUploadResponse(String str) {
        try {
            switch (this.type) {
                case 0:
                    // Type 0 saves the string under ib_remote_report_categories; apply writes
                    // asynchronously, and a null editor skips the save.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) this.payload;
                    if (editor != null) {
                        editor.putString("ib_remote_report_categories", str);
                        ((SharedPreferences.Editor) this.payload).apply();
                    }
                    return;
                case 7:
                    if (str == null) {
                        SdkLog.logError("IBG-CR", "null response, aborting...");
                    } else {
                        // Resets the tracker's last request start to zero and marks the report
                        // uploaded (state 2), with the body as its temporary server token.
                        AnrTracker.getInstance().setLastRequestStartedAt(0L);
                        SdkLog.logDebug("IBG-CR", "ANR uploaded successfully");
                        AnrReport report = (AnrReport) this.extra;
                        report.temporaryServerToken = str;
                        report.uploadState = 2;
                        PowerController metadataCallback = (PowerController) ReportCallback.metadataCallback.getValue();
                        ((AnrUtils) ReportCallback.anrUtils.getValue()).getClass();
                        String crashMessage = report.crashMessage;
                        JSONObject jsonObject;
                        String exception;
                        // {"error":{"exception":"E"}} gives "E"; a missing or blank value, or a
                        // null crashMessage, gives the fixed 5000 ms text. A crashMessage that is
                        // not JSON throws, and the outer catch rethrows it.
                        if (crashMessage != null && (jsonObject = new JSONObject(crashMessage).optJSONObject("error")) != null) {
                            exception = jsonObject.optString("exception");
                        } else {
                            exception = null;
                        }
                        if (exception == null || StringsKt.isBlank(exception)) {
                            exception = null;
                        }
                        String message = exception == null ? "Application Not Responding for at least 5000 ms." : exception;
                        String temporaryServerToken = report.temporaryServerToken;
                        Intrinsics.checkNotNullExpressionValue(temporaryServerToken, "temporaryServerToken");
                        AnrType anrType = report.type;
                        Intrinsics.checkNotNullExpressionValue(anrType, "type");
                        String typeName;
                        // NON_FATAL maps to Non-Fatal, CRASH to Crash, and any other constant to
                        // its enum name.
                        switch (anrType) {
                            case NON_FATAL:
                                typeName = "Non-Fatal";
                                break;
                            case CRASH:
                                typeName = "Crash";
                                break;
                            default:
                                typeName = anrType.name();
                                break;
                        }
                        StateSnapshot state = report.state;
                        LinkedHashMap stateMap = state != null ? AnrUtils.toMap(state) : null;
                        CrashMetaData crashMetaData = new CrashMetaData(temporaryServerToken, "ANRError", typeName, message, stateMap);
                        ((CrashSettings) metadataCallback).getClass();
                        // After the metadata goes to CoreExecutor, the row for the report id gets
                        // the same token and state 2 as the in-memory report, and then
                        // continueUpload runs.
                        CoreExecutor.execute(new ActionRunnable(crashMetaData, 5));
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("temporary_server_token", str);
                        contentValues.put("anr_upload_state", Integer.valueOf(2));
                        SdkLog.updateAnrRecord(contentValues, ((AnrReport) this.extra).id);
                        AnrUploader.continueUpload((AnrReport) this.extra);
                    }
                    return;
                default:
                    // Reached by type 15, among other types: logs the two uuids, refreshes
                    // ApmEmptyState and clears the migration-pending flag that handleError sets on
                    // failure.
                    SdkLog.logInfo("IBG-Core", "old uuid " + ((String) this.extra));
                    SdkLog.logInfo("IBG-Core", "md5uuid " + ((String) this.payload));
                    ApmEmptyState.refresh();
                    LazyContext.getInstance().getClass();
                    LazyContext.setMigrationPending(false);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isCornerOverlapPrevented() {
        return ((CardView) this.payload).getPreventCornerOverlap();
    }

    /**
     * Stores the raw values in the card's g, then passes each side plus the matching side of its f
     * to CardView.a; for example, left 8 with f.left 4 gives 12.
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView) this.payload).g.set(left, top, right, bottom);
        Object card = this.payload;
        CardView.a((CardView) card, left + ((CardView) card).f.left, top + ((CardView) card).f.top,
                right + ((CardView) card).f.right, bottom + ((CardView) card).f.bottom);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
