/*
 * Runs one background job of the reporting SDK, chosen by an integer id: the static run method
 * switches on that id, and each case does one self-contained step and returns. The steps include
 * uploading cached bug reports behind a rate-limit window kept in preferences, starting chat push
 * delivery, uploading or deleting stored crashes, recording and syncing sessions, migrating the
 * user's UUID, pruning screenshot files and resetting announcements. Cases share no state but the
 * SDK's static singletons and the SdkContext context. Case 12 defers its work by queuing kind 13
 * on the coordinator's session executor.
 */
package app.dairy.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import anr.AnrManager;

import announcementmodel.AnnouncementAction;

import announcements.AnnouncementImpl;

import announcementsync.CacheManager;

import bug.BugModel;
import bugs.BugState;
import bugcache.BugCacheManager;

import app.touch.SessionDbStore;

import app.lanvalin.LanvaLinSettings;

import bugsync.BugSyncState;

import app.factory.SharedInstanceCache;

import callbacks.BugUploadTask;

import app.chat.AbstractPrefsHelper;

import chatsync.PushManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.instabug.featuresrequest.FeaturesRequestPlugin;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.SurveyPlugin;
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager;

import common.SharedUtils;

import app.core2.FeatureState;
import app.core2.Flushable;
import core.SdkContext;

import crash.CrashReport;

import app.crash.ComposeHelper;

import crashupload.CrashReporter;

import database.DatabaseManager;
import app.apmdb.ApmDbHandle;
import app.diary.forms.ExceptionFilter;

import app.constants.EnumNameMapper;

import events.CoreEvents;
import events.NetworkChangeEvent;

import kotlin.ResultKt;
import sync2.SyncRequestException;

import app.util.ActivityUtils;
import files.FileUtils;

import app.dairy.support2.DairyUiHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import logging.InstabugLog;

import migration.UuidMigrationQueue;

import monitor.SessionMonitor;

import org.json.JSONException;

import prefs.ApmStore;
import prefs.PreferencesEditor;
import app.di.InstabugHelpers;

import app.modes.ReproModes;

import request.KeyValue;
import net.ellazo.Request;
import net.ellazo.RequestBuilder;

import result.Result;
import kotlin.Unit;

import coordination.SdkCoordinator;

import service.ServiceController;

import session.SdkEnableCommand;
import session.SessionEntry;
import session.SessionTimes;

import sessionsync.SessionCoordinator;
import app.sessions.SessionSyncer2;

import preferences.CoreSettings;
import preferences.LazyContext;

import app.core3.CrashMetadata;
import state.MetadataEntry;

import app.repro.ScreenshotStorage;

import app.report.BugReportTask;

import app.elrinex.ui.DiaryUiUtils;

import userdata.ApmEmptyState;
// BackgroundTask's other kinds (R8 merged them into one runnable), moved here with their text; held
// out while the names they use are missing. Each goes back into BackgroundTask.run as it compiles.
public final class BackgroundTaskKinds {

    /**
     * taskId picks exactly one case; ids without a case (2, 3, 16, 17, 18 and anything above 22 or
     * below 0) fall to default. newUuid and outcome are declared here but only case 13 (the
     * write's outcome) and case 19 (the new UUID) use them.
     */
    public static void run(int taskId) {
        String newUuid = null;
        Object outcome = null;
        switch (taskId) {
            case 0:
                // The sync SDK manager call happens first; killProcess on this process's own pid
                // then ends the app, so the return below it is not reached.
                MobileSyncSDKManager.J().C();
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            case 1: {
                int receiverState = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 4: {
                // Case 4 uploads the cached bug reports; without an SDK context nothing is read
                // and only the log below runs.
                if (SdkContext.getContext() != null) {
                    Context context = SdkContext.getContext();
                    // The flag is set before the loop and checked before each bug, so clearing it
                    // elsewhere stops the upload at the next bug and leaves the rest in the cache.
                    BugSyncState.syncing = true;
                    List bugs = ((BugCacheManager) DiaryUiUtils.getCache()).getBugs(context);
                    InstabugLog.debug("IBG-BR", "Found " + bugs.size() + " bugs in cache");
                    Iterator bugIterator = bugs.iterator();
                    while (bugIterator.hasNext()) {
                        BugModel bugModel = (BugModel) bugIterator.next();
                        if (!BugSyncState.syncing) {
                            return;
                        }
                        // Only three states are acted on: ready to send (full upload), logs
                        // pending, or attachments pending; a bug in any other state is passed
                        // over.
                        if (bugModel.state.equals(BugState.READY_TO_BE_SENT)) {
                            InstabugLog.debug("IBG-BR", "Uploading bug: " + bugModel);
                            BugSyncState.syncLock.getClass();
                            // Both rate-limit times read as 0 when the preferences store is
                            // missing, and a 0 turns the rate-limit check off.
                            ApmStore preferences = LanvaLinSettings.getPreferences();
                            long requestStartedAt;
                            if (preferences != null) {
                                requestStartedAt = preferences.getLong("last_bug_reporting_request_started_at", 0L);
                            } else {
                                requestStartedAt = 0L;
                            }
                            ApmStore preferences2 = LanvaLinSettings.getPreferences();
                            long rateLimitedUntil;
                            if (preferences2 != null) {
                                rateLimitedUntil = preferences2.getLong("bug_reporting_rate_limited_until", 0L);
                            } else {
                                rateLimitedUntil = 0L;
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            // The bug is held back only while now lies strictly between the last
                            // request's start and the limit's end. Example: started 1000, limited
                            // until 5000, now 3000 gives skipped; now 6000 or either time 0 gives
                            // an upload. A held-back bug goes, with the context, to the helper
                            // below, and no request is made for it.
                            if (requestStartedAt != 0L && rateLimitedUntil != 0L
                                    && currentTimeMillis > requestStartedAt && currentTimeMillis < rateLimitedUntil) {
                                com.bumptech.glide.f_2.N(bugModel, context);
                                InstabugLog.debug("IBG-BR", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", "Bug Reporting"));
                                continue;
                            }
                            // This request's start time is stored before the request is built, so
                            // the next bug's check in this same loop already sees it; with no
                            // editor nothing is stored.
                            long currentTimeMillis2 = System.currentTimeMillis();
                            SharedPreferences.Editor editor = LanvaLinSettings.sharedPreferencesEditor();
                            if (editor != null) {
                                ((PreferencesEditor) editor)
                                        .putLong("last_bug_reporting_request_started_at", currentTimeMillis2)
                                        .apply();
                            }
                            SessionDbStore bugService = SessionDbStore.getInstance();
                            BugUploadTask bugUploadTask = new BugUploadTask(bugModel, context, 9);
                            bugService.getClass();
                            InstabugLog.debug("IBG-BR", "Reporting bug request started");
                            // Builds a POST to /bugs; the state parameters come from the bug's
                            // metadata before the bug's own fields are added.
                            RequestBuilder requestBuilder = new RequestBuilder();
                            requestBuilder.path = "/bugs";
                            requestBuilder.method = "POST";
                            ActivityUtils.appendStateParams(requestBuilder, bugModel.metadata);
                            requestBuilder.addParam(new KeyValue("title", bugModel.title));
                            requestBuilder.addParam(new KeyValue("attachments_count", Integer.valueOf(((CopyOnWriteArrayList) bugModel.getAttachments()).size())));
                            List list = bugModel.categories;
                            // Joins the categories with commas, e.g. ["a","b","c"] gives "a,b,c";
                            // a null or empty list still sends categories as an empty string.
                            StringBuilder sb = new StringBuilder();
                            if (list != null && list.size() != 0) {
                                int index = 0;
                                while (index < list.size() - 1) {
                                    sb.append((String) list.get(index));
                                    sb.append(",");
                                    index++;
                                }
                                sb.append((String) list.get(list.size() - 1));
                            }
                            requestBuilder.addParam(new KeyValue("categories", sb.toString()));
                            CrashMetadata crashMetadata = bugModel.metadata;
                            if (crashMetadata != null) {
                                // Every metadata entry with both a non-null key and a non-null
                                // value becomes a request parameter; entries missing either are
                                // dropped.
                                ArrayList entries = crashMetadata.getEntries(true);
                                Arrays.asList((String[]) CrashMetadata.reservedKeys.clone());
                                for (int entryIndex = 0; entryIndex < entries.size(); entryIndex++) {
                                    String key = ((MetadataEntry) entries.get(entryIndex)).key;
                                    Object value = ((MetadataEntry) entries.get(entryIndex)).value;
                                    if (key != null && value != null) {
                                        requestBuilder.addParam(new KeyValue(key, value));
                                    }
                                }
                            }
                            CrashMetadata crashMetadata2 = bugModel.metadata;
                            // reported_at is sent only when there is no metadata, it is already
                            // synced, or its timestamp is 0.
                            if (crashMetadata2 == null || crashMetadata2.synced || crashMetadata2.timestamp == 0L) {
                                try {
                                    String reportedAt = bugModel.reportedAt;
                                    // A null or "0" reported time adds nothing; a value that does
                                    // not parse throws, is reported below, and the request is
                                    // still sent without it.
                                    long parseLong = reportedAt != null ? Long.parseLong(reportedAt) : 0L;
                                    if (parseLong != 0L) {
                                        requestBuilder.addParam(new KeyValue("reported_at", Long.valueOf(parseLong)));
                                    }
                                } catch (Exception exception) {
                                    ExceptionFilter.report(0, "Failed to update reported_at in bug reporting request.", exception);
                                }
                            }
                            // The built request is stored on the service and then handed to the
                            // network manager with mode 1 and a DatabaseManager of kind 17 bound
                            // to the service, the upload task and the context.
                            Request build = requestBuilder.build();
                            bugService.request = build;
                            ((NetworkManager) bugService.networkManager).doRequestOnSameThread(1, build, new DatabaseManager(bugService, bugUploadTask, context, 17));
                        } else if (bugModel.state.equals(BugState.LOGS_READY_TO_BE_UPLOADED)) {
                            // A bug whose report was already accepted but whose logs were not gets
                            // only its logs uploaded, with no new /bugs request and no rate-limit
                            // check.
                            InstabugLog.verbose("IBG-BR", "Bug: " + bugModel + " already uploaded but has unsent logs, uploading now");
                            BugSyncState.uploadLogs(bugModel, context);
                        } else if (bugModel.state.equals(BugState.ATTACHMENTS_READY_TO_BE_UPLOADED)) {
                            // Likewise, a bug with only attachments outstanding gets just those
                            // uploaded.
                            InstabugLog.verbose("IBG-BR", "Bug: " + bugModel + " already uploaded but has unsent attachments, uploading now");
                            BugSyncState.uploadAttachments(bugModel, context);
                        }
                    }
                    return;
                }
                BugSyncState syncState = BugSyncState.instance;
                // Reached only when the SDK context was null at the start of case 4.
                InstabugLog.debug("IBG-BR", "Context was null during Bugs syncing");
                return;
            }
            case 5: {
                // Case 5 starts push delivery only when there is at least one active chat or
                // pending message; with both lists empty it does nothing.
                ArrayList activeChats = AbstractPrefsHelper.getActiveChats();
                ArrayList pendingMessages = AbstractPrefsHelper.getPendingMessages();
                if (!activeChats.isEmpty() || !pendingMessages.isEmpty()) {
                    PushManager.getInstance().start();
                }
                return;
            }
            case 6:
                if (SdkContext.getContext() != null) {
                    try {
                        // Crash reports are uploaded before their attachments; an exception from
                        // the first call skips the second, and either is only logged with its
                        // message.
                        CrashReporter.uploadCrashes(SdkContext.getContext());
                        CrashReporter.uploadCrashAttachments(SdkContext.getContext());
                    } catch (Exception exception) {
                        InstabugLog.errorWithException("IBG-CR", "Error " + exception.getMessage() + "occurred while uploading crashes", exception);
                    }
                } else {
                    InstabugLog.debug("IBG-CR", "Context was null while uploading Crashes");
                }
                return;
            case 7:
                if (SdkContext.getContext() != null) {
                    // Case 7 deletes every stored crash by repeatedly taking the first id and
                    // removing it after handling, so the loop ends even when a crash cannot be
                    // loaded. Example: ids [a, b] with a missing logs a, removes it, deletes b,
                    // then stops on the empty list.
                    ArrayList crashIds = ComposeHelper.getCrashIds();
                    while (crashIds.size() > 0) {
                        String crashId = (String) crashIds.get(0);
                        CrashReport crashReport = ComposeHelper.getCrash(SdkContext.getContext(), crashId);
                        if (crashReport == null) {
                            InstabugLog.error("IBG-CR", "Something went wrong while retrieving crash " + crashId + " while deleting all crashes");
                            crashIds.remove(0);
                            continue;
                        }
                        CrashMetadata crashMetadata3 = crashReport.metadata;
                        if (crashMetadata3 != null) {
                            // A crash's attachment URI is deleted first, then its files, then its
                            // stored record when it has an id.
                            Uri uri = crashMetadata3.attachmentUri;
                            if (uri != null) {
                                SharedUtils.deleteUri(uri);
                            }
                        }
                        SharedUtils.deleteCrashFiles(crashReport);
                        String id = crashReport.id;
                        if (id != null) {
                            ComposeHelper.deleteCrash(id);
                        }
                        crashIds.remove(0);
                    }
                }
                return;
            case 8: {
                SharedInstanceCache instanceCache = SharedInstanceCache.INSTANCE;
                SharedInstanceCache.getSharedInstance();
                // Case 8 starts the session monitor with kind 0 and the current SDK context.
                SessionMonitor.start(0, SdkContext.getContext());
                return;
            }
            case 9:
                FeaturesRequestPlugin.a();
                return;
            case 10:
                ServiceController.getInstance().checkPermissionRequest();
                return;
            case 11: {
                int detectorState = com.instabug.library.networkv2.detectors.b_2.a;
                NetworkChangeEvent event = NetworkChangeEvent.INSTANCE;
                // Case 11 posts the single network-change event to the core event publisher for
                // its subscribers.
                CoreEvents.publisher.post(event);
                return;
            }
            case 12: {
                SdkCoordinator sdkCoordinator = SdkCoordinator.INSTANCE;
                ((Executor) SdkCoordinator.sessionExecutor.getValue()).execute(new BackgroundTask(13));
                return;
            }
            case 13: {
                SdkCoordinator sdkCoordinator = SdkCoordinator.INSTANCE;
                try {
                    SessionEntry sessionEntry = SdkCoordinator.currentSession;
                    if (sessionEntry != null) {
                        SessionTimes sessionTimes = sessionEntry.times;
                        // Duration counts from the resume time when the session was resumed, else
                        // from its start. Example: start 2,000,000 and now 5,000,000 give
                        // 3,000,000, in the units of currentTimeStampMicroSeconds.
                        long since = sessionTimes.wasResumed() ? sessionTimes.resumeTime : sessionTimes.startTime;
                        Number duration = TimeUtils.currentTimeStampMicroSeconds() - since;
                        // A negative duration (clock went back) is dropped, so nothing is written.
                        if (duration.longValue() < 0L) {
                            duration = null;
                        }
                        if (duration != null) {
                            long longValue = duration.longValue();
                            ReproModes reproModes = ReproModes.INSTANCE;
                            Context context = SdkContext.getContext();
                            SharedPreferences sharedPreferences;
                            if (context != null) {
                                // Durations are kept in the private preferences file
                                // ibg_session_duration under the session's key; with no context,
                                // no file or no editor, nothing is written and outcome stays null.
                                sharedPreferences = context.getSharedPreferences("ibg_session_duration", Context.MODE_PRIVATE);
                            } else {
                                sharedPreferences = null;
                            }
                            SharedPreferences.Editor editor;
                            if (sharedPreferences != null) {
                                editor = sharedPreferences.edit();
                            } else {
                                editor = null;
                            }
                            if (editor != null) {
                                SharedPreferences.Editor putLong = editor.putLong(sessionEntry.key, longValue);
                                if (putLong != null) {
                                    putLong.apply();
                                    outcome = Unit.INSTANCE;
                                }
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // Any throwable in the block becomes a failure value, and only that case
                    // reaches the error log below; a skipped write logs nothing.
                    outcome = ResultKt.createFailure(throwable);
                }
                Throwable failure = Result.exceptionOrNull(outcome);
                if (failure != null) {
                    EnumNameMapper.logError("Something went wrong while updating session duration", failure, 0, failure, "IBG-Core", failure);
                }
                return;
            }
            case 14: {
                Object syncOutcome;
                try {
                    ReproModes reproModes = ReproModes.INSTANCE;
                    // Both session syncers run in this order; a throw from the first skips the
                    // second, and the failure is logged with the same wrapping as case 13.
                    SessionSyncer2.sync();
                    SessionCoordinator.syncSessions();
                    syncOutcome = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    syncOutcome = ResultKt.createFailure(throwable);
                }
                Throwable failure = Result.exceptionOrNull(syncOutcome);
                if (failure != null) {
                    EnumNameMapper.logError("Something Went Wrong while syncing Sessions", failure, 0, failure, "IBG-Core", failure);
                }
                return;
            }
            case 15: {
                // Case 15 flushes pending data before dispatching an SdkEnableCommand built with
                // false.
                Flushable.getInstance().flush();
                SdkCoordinator sdkCoordinator = SdkCoordinator.INSTANCE;
                SdkCoordinator.dispatch(new SdkEnableCommand(false), false);
                return;
            }
            case 19: {
                InstabugLog.debug("IBG-Core", "migrate UUID");
                LazyContext.getInstance().getClass();
                if (CoreSettings.getInstance() != null) {
                    ApmStore preferences = CoreSettings.getInstance().preferences;
                    if (preferences != null) {
                        // The new UUID comes from the core settings preferences; outcome mirrors
                        // it, so both stay null when the settings or their preferences are
                        // missing.
                        newUuid = preferences.getString("ib_md5_uuid", null);
                        outcome = newUuid;
                    }
                }
                Object pluginsLock = com.instabug.library.core.plugin.d_2.a;
                long lastActivity;
                // Under the plugins' lock, lastActivity becomes the latest activity time of any
                // plugin (e.g. 100 and 250 give 250), or 0 when the check fails or no plugin
                // reports a positive time.
                synchronized (pluginsLock) {
                    if (!com.instabug.library.core.plugin.d_2.c("getLastActivityTime()")) {
                        lastActivity = 0L;
                    } else {
                        lastActivity = 0L;
                        for (com.instabug.library.core.plugin.a_2 plugin : (ArrayList<com.instabug.library.core.plugin.a_2>) com.instabug.library.core.plugin.d_2.b) {
                            long lastActivityTime = plugin.getLastActivityTime();
                            if (lastActivityTime > lastActivity) {
                                lastActivity = lastActivityTime;
                            }
                        }
                    }
                }
                boolean hasActivity = lastActivity != 0L;
                InstabugLog.verbose("IBG-Core", "isUserHasActivity: " + hasActivity);
                // A non-zero time counts as user activity, and only then is a migration attempted.
                if (hasActivity) {
                    LazyContext.getInstance().getClass();
                    // The migration is marked pending before the attempt; if the old or new UUID
                    // is null, only a log line follows.
                    LazyContext.setUuidMigrationPending(true);
                    try {
                        LazyContext.getInstance().getClass();
                        String oldUuid = LazyContext.getUuid();
                        if (oldUuid == null) {
                            InstabugLog.verbose("IBG-Core", "old uuid is null");
                        } else if (outcome == null) {
                            InstabugLog.verbose("IBG-Core", "New UUID is null");
                        } else {
                            // Both UUIDs are stored first; then the queue singleton is created at
                            // most once under the class lock, and the migration is run with a
                            // BugReportTask of kind 15 holding the old and new ids.
                            ApmEmptyState.setMigrationUuids(oldUuid, newUuid);
                            UuidMigrationQueue uuidMigrationQueue;
                            synchronized (UuidMigrationQueue.class) {
                                if (UuidMigrationQueue.instance == null) {
                                    UuidMigrationQueue.instance = new UuidMigrationQueue(0);
                                }
                                uuidMigrationQueue = UuidMigrationQueue.instance;
                            }
                            uuidMigrationQueue.migrate(oldUuid, newUuid, new BugReportTask(15, oldUuid, outcome));
                        }
                    } catch (JSONException exception) {
                        // A JSON failure while building the migration request is logged.
                        InstabugLog.errorWithException("IBG-Core", "Something went wrong while do UUID migration request", exception);
                    }
                } else {
                    // Without user activity, any stored migration UUIDs are cleared and no
                    // migration request is made.
                    ApmEmptyState.clearMigrationUuids();
                    if (outcome == null) {
                        InstabugLog.verbose("IBG-Core", "New UUID is null");
                    }
                }
                return;
            }
            case 20: {
                // Case 20 walks the screenshot cache directory, when there is one, and deletes
                // each file for which ActivityUtils.exists on its path is false.
                File directory = ((ScreenshotStorage) InstabugHelpers.getCacheProvider()).getDir();
                if (directory != null) {
                    for (File file : (ArrayList<File>) FileUtils.listFiles(directory)) {
                        if (!ActivityUtils.exists(file.getPath())) {
                            file.delete();
                        }
                    }
                }
                return;
            }
            case 21:
                SurveyPlugin.d();
                return;
            case 22:
                // Case 22 sets every announcement's state back to 0 and writes each one back to
                // storage.
                for (AnnouncementAction announcementAction : (ArrayList<AnnouncementAction>) AnnouncementImpl.getAll()) {
                    announcementAction.state = 0;
                    AnnouncementImpl.update(announcementAction);
                }
                return;
            default:
                // The default case starts the announcement cache manager only when the list from
                // W() is non-empty.
                if (!com.bumptech.glide.f_2.W().isEmpty()) {
                    CacheManager.getInstance().start();
                }
                return;
        }
    }
}
