/*
 * Reads stored network-trace rows into ApmNetworkLog objects, relays the outcome of two network
 * requests, shows a video thumbnail and queues events, all from one object whose behaviour is
 * chosen by an integer kind. Each constructor sets the kind and fills two untyped slots, primary
 * and secondary, and every method casts those slots to the type its kind expects. onSucceeded and
 * onFailed route kinds 8 and 9 to handleResponse and handleError. readNetworkLog uses primary as
 * the database handle and secondary as the logger. showBitmap treats primary as a message view
 * holder, and reportEvent hands the event to DispatchRunnable on TaskRunner.
 */
package app.reporting;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.announcements.AnnouncementAction;
import app.apmdb.ApmDbHandle;
import app.bugreport.ApmNetworkLog;
import app.capture.CaptureSource;
import app.capture.ViewPredicate;
import app.capture.VisibilityChecker;
import app.report.BugReportTask;
import app.hash.CompareHelper;
import app.conditions.PrimitiveTypeCondition;
import app.core3.CrashMetadata;
import database.DatabaseWrapper;
import app.diary.forms.ExceptionFilter;
import app.dispatch.Event;
import app.dispatch.EventHandler;
import app.events.DispatchRunnable;
import app.events.MessageViewHolder;
import app.files.FileSelector;
import app.hub.ReportLogSubmitter;
import app.logging.SdkLogger;
import app.netlog.ResponseLog;
import net.ellazo.RequestCallbacks;
import app.prefs.BugPreferences;
import app.results.ResultReporter;
import app.lanvalin.LanvaLinSettings;
import app.storage.ContextStore;
import bugreport.BugReportStore;
import app.survey3.SurveyUtils;
import app.threading.TaskRunner;
import app.treatment.TreatmentTimeline;
import app.tracing.AppLogger;
import app.util.BitmapListener;

import b8.r_2;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import e8.a0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.Key;
import v7.l_2;

import x7.g_2;
import x7.k0_2;
import x7.q_2;

// The kinds and members of app.reporting.TaskHandler (a hub R8 merged from the reporting SDK's classes)
// that wait, text kept: the announcement repetition check, the APM network log reader, the chat's
// video thumbnail, the bug report callbacks (kinds 8 and 9; the feature requests' default is in), the event
// dispatch, and the constructors of kinds 0, 5, 6, 7 and 14. They are held out because their names
// exist nowhere yet (AnnouncementAction, app.netlog.ResponseLog, ApmNetworkLog's members, BugPreferences,
// LanvaLinSettings, BugReportTask's upload answer, MessageViewHolder, VisibilityChecker, ContextStore,
// app.threading.TaskRunner, TreatmentTimeline.timelineState(), za.c_2) and no line in the build calls
// them; TaskHandler itself is in the build for the report persistence (AppUtils.addItemsToList).
public final class TaskHandlerKinds implements RequestCallbacks, BitmapListener, EventHandler {
    /**
     * Chooses the branch taken in onSucceeded, onFailed, handleResponse and handleError, and which
     * constructor branch filled the slots; in those four methods any kind other than 8 or 9 does
     * nothing.
     */
    public int kind;
    /**
     * What this holds depends on the kind: a NetworkManager for kind 0, a ViewPredicate for 14, an
     * empty string for 5, null for 6, the timeline's database manager for 7 and an AtomicReference
     * for other int kinds. Kind 8 reads it as RequestCallbacks and kind 9 as the locale String, so
     * a value of another type fails the cast with ClassCastException.
     */
    public Object primary;
    /**
     * Holds the second object of the same kind: a ContextStore for 0, the VisibilityChecker for
     * 14, an ArrayList for 5, the loaded AndroidKeyStore for 6, the timeline state for 7 and a
     * plain Object otherwise; readNetworkLog casts it to AppLogger.
     */
    public Object secondary;

    /**
     * Returns the action's own shouldShow answer unchanged and logs it first; a null action throws
     * NullPointerException before anything is logged.
     */
    public static boolean validateRepetition(AnnouncementAction action) {
        boolean shouldShow = action.shouldShow();
        String message = "validateShowingRepetition(announcement: " + action + "). ShouldShow ? " + shouldShow;
        TaskHandler.logAnnouncement(message);
        return shouldShow;
    }

    /**
     * The cursor must already sit on a row. The trace-id columns use getColumnIndexOrThrow, so a
     * missing one throws IllegalArgumentException, while the other columns are looked up with
     * getColumnIndex.
     */
    public final ApmNetworkLog readNetworkLog(Cursor cursor) {
        ApmNetworkLog log = new ApmNetworkLog();
        log.id = cursor.getInt(cursor.getColumnIndex("log_id"));
        log.method = cursor.getString(cursor.getColumnIndex("method"));
        log.carrier = cursor.getString(cursor.getColumnIndex("carrier"));
        log.errorMessage = cursor.getString(cursor.getColumnIndex("error_message"));
        log.radio = cursor.getString(cursor.getColumnIndex("radio"));
        log.requestBodySize = cursor.getInt(cursor.getColumnIndex("request_body_size"));
        log.requestContentType = cursor.getString(cursor.getColumnIndex("request_content_type"));
        log.requestHeaders = cursor.getString(cursor.getColumnIndex("request_headers"));
        log.responseBodySize = cursor.getInt(cursor.getColumnIndex("response_body_size"));
        log.responseCode = cursor.getInt(cursor.getColumnIndex("response_code"));
        log.clientSideErrorCode = cursor.getInt(cursor.getColumnIndex("client_side_error_code"));
        log.responseContentType = cursor.getString(cursor.getColumnIndex("response_content_type"));
        log.responseHeaders = cursor.getString(cursor.getColumnIndex("response_headers"));
        log.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
        // Duration is read as an int and widened. It replaces totalDuration only when larger: a
        // stored 250 over an existing 100 gives 250, but a stored 50 leaves 100.
        long duration = cursor.getInt(cursor.getColumnIndex("duration"));
        if (duration > log.totalDuration) {
            log.totalDuration = duration;
        }

        log.url = cursor.getString(cursor.getColumnIndex("url"));
        // Only a stored 1 counts as true; 0, 2 or any other value gives false, and the same holds
        // for user_modified.
        log.executedOnBackground = cursor.getInt(cursor.getColumnIndex("executed_on_background")) == 1;
        log.userModified = cursor.getInt(cursor.getColumnIndex("user_modified")) == 1;
        log.graphQlQueryName = cursor.getString(cursor.getColumnIndex("graph_ql_query_name"));
        log.grpcMethodName = cursor.getString(cursor.getColumnIndex("grpc_method_name"));
        log.serverSideErrorMessage = cursor.getString(cursor.getColumnIndex("server_side_error_message"));
        log.networkLatencySpans = cursor.getString(cursor.getColumnIndex("network_latency_spans"));

        // A stored value of 0 means no external trace.
        int traceIdIndex = cursor.getColumnIndexOrThrow("external_trace_id");
        Long traceId = null;
        if (!cursor.isNull(traceIdIndex)) {
            long value = cursor.getLong(traceIdIndex);
            if (value != 0L) {
                traceId = value;
            }
        }

        log.setExternalTraceId(traceId);
        // Applies the same rule as the trace id, so SQL NULL and 0 both become null and a stored
        // 5000 becomes 5000L.
        int traceStartIndex = cursor.getColumnIndexOrThrow("external_trace_start_time_millis");
        Long traceStart = null;
        if (!cursor.isNull(traceStartIndex)) {
            long value = cursor.getLong(traceStartIndex);
            if (value != 0L) {
                traceStart = value;
            }
        }

        log.externalTraceStartTime = traceStart;
        // The integer id is concatenated straight into the SQL, so no quoting is needed; the query
        // selects every attribute row belonging to this trace.
        String query = "select* from apm_network_traces_attributes where trace_id = " + log.id;
        ApmDbHandle dbHandle = (ApmDbHandle) this.primary;
        // Without a database handle the attribute lookup is skipped and log.attributes keeps
        // whatever value the new log started with.
        if (dbHandle != null) {
            DatabaseWrapper database = dbHandle.getDatabase();
            Cursor attributesCursor = null;

            try {
                attributesCursor = database.rawQuery(query);
                if (attributesCursor != null) {
                    // The map is created only when the first row arrives, so a trace with no
                    // attribute rows gets null attributes, not an empty map.
                    androidx.collection.f_2 attributes = null;

                    while (attributesCursor.moveToNext()) {
                        if (attributes == null) {
                            attributes = new androidx.collection.f_2();
                        }
                        // A repeated attribute_key overwrites the earlier value, so the last row
                        // read wins.
                        attributes.put(attributesCursor.getString(attributesCursor.getColumnIndex("attribute_key")),
                                attributesCursor.getString(attributesCursor.getColumnIndex("attribute_value")));
                    }

                    // Assigned only after the loop finishes, so an error midway leaves attributes
                    // unassigned rather than partly filled.
                    log.attributes = attributes;
                }
            } catch (Throwable error) {
                AppLogger logger = (AppLogger) this.secondary;
                logger.logError("Failed to read attributes of a trace", error);
                ExceptionFilter.report(0, "DB execution a sql failed: " + error.getMessage(), error);
            } finally {
                if (attributesCursor != null) {
                    attributesCursor.close();
                }
            }
        }

        return log;
    }

    @Override
    public final void onSucceeded(Object response) {
        // The response is cast to RequestResponse only for kinds 8 and 9; for other kinds it is
        // ignored.
        switch (this.kind) {
            case 8: {
                RequestResponse uploadResponse = (RequestResponse) response;
                handleResponse(uploadResponse);
            }
            break;
            case 9: {
                RequestResponse categoriesResponse = (RequestResponse) response;
                handleResponse(categoriesResponse);
            }
            break;
        }
    }

    @Override
    public final void showBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, and so is a holder whose videoAttachmentImage is null.
        if (bitmap != null) {
            ImageView image = ((MessageViewHolder) this.primary).videoAttachmentImage;
            if (image != null) {
                image.setImageBitmap(bitmap);
            }
        }
    }


    @Override
    public final void onFailed(Object error) {
        // Mirrors onSucceeded: only kinds 8 and 9 cast the error to Throwable and pass it to
        // handleError.
        switch (this.kind) {
            case 8: {
                Throwable uploadError = (Throwable) error;
                handleError(uploadError);
            }
            break;
            case 9: {
                Throwable categoriesError = (Throwable) error;
                handleError(categoriesError);
            }
            break;
        }
    }


    /**
     * The behaviour depends on kind: 8 reports success, 9 stores categories (any other kind, the
     * feature requests' JSON object for the callbacks in primary, is TaskHandler's).
     */
    public final void handleResponse(RequestResponse response) {
        switch (this.kind) {
            case 8: {
                String tag = "IBG-BR";
                SdkLogger.logDebug(tag,
                        ResponseLog.logResponseCode(response,
                        new StringBuilder("uploading bug logs succeeded, Response code: "), tag,
                        "uploading bug logs onNext, Response body: ").append(response.getResponseBody()).toString());
                // Kind 8 turns a successful upload into Boolean.TRUE for the callbacks held in
                // primary.
                RequestCallbacks callbacks = (RequestCallbacks) this.primary;
                callbacks.onSucceeded(Boolean.TRUE);
            }
            break;
            case 9: {
                String tag = "IBG-BR";
                SdkLogger.logDebug(tag,
                        ResponseLog.logResponseCode(response,
                        new StringBuilder("getReportCategories request Succeeded, Response code: "), tag,
                        "getReportCategories request Succeeded, Response body: ").append(response.getResponseBody())
                        .toString());
                // The fetch time and locale are saved before the body is checked, so they are
                // recorded even when the body is null or not valid JSON.
                BugPreferences.setLastCategoriesFetchTime(System.currentTimeMillis());
                String locale = (String) this.primary;
                LanvaLinSettings.lastFetchedLocaleStore.setValue(LanvaLinSettings.PROPERTIES[0], locale);
                String responseBody = (String) response.getResponseBody();
                // With a null body nothing reaches the upload task.
                if (responseBody != null) {
                    try {
                        // The body is parsed only to test for emptiness. "[]" hands null to the
                        // task, while any non-empty array hands over the raw string unchanged.
                        if (new JSONArray(responseBody).length() == 0) {
                            BugReportStore.getInstance2();
                            BugReportTask task = BugReportTask.getInstance();
                            // When no BugReportTask instance exists, the categories are dropped.
                            if (task != null) {
                                task.handleUploadResponse((String) null);
                            }
                        } else {
                            BugReportStore.getInstance2();
                            BugReportTask task = BugReportTask.getInstance();
                            if (task != null) {
                                task.handleUploadResponse(responseBody);
                            }
                        }
                    } catch (JSONException error) {
                        error.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Kind 9 only logs the error; kind 8 also forwards it to the callbacks in primary (the
     * default is TaskHandler's).
     */
    public final void handleError(Throwable error) {
        switch (this.kind) {
            case 8: {
                // The error is reported and logged before the callbacks in primary hear of it, so
                // the logs are written even if the callback throws.
                ExceptionFilter.report(0, "uploading bug logs got error: " + error.getMessage(), error);
                SdkLogger.logException("IBG-BR", "uploading bug logs got error", error);
                RequestCallbacks callbacks = (RequestCallbacks) this.primary;
                callbacks.onFailed(error);
            }
            break;
            case 9: {
                // Kind 9 stops at logging; no callback is told of the failed categories request.
                SdkLogger.logException("IBG-BR", "getReportCategories request got error", error);
            }
            break;
        }
    }

    @Override
    public final void reportEvent(Event event) {
        // Passes this object and the event to a DispatchRunnable built with kind 9, and TaskRunner
        // runs it.
        Runnable task = new DispatchRunnable(9, this, event);
        TaskRunner.execute(task);
    }

    /**
     * Builds kind 0, pairing a new NetworkManager with a ContextStore over the given context.
     */
    public TaskHandlerKinds(Context context) {
        this.kind = 0;
        NetworkManager networkManager = new NetworkManager();
        this.primary = networkManager;
        ContextStore store = new ContextStore(context);
        this.secondary = store;
    }

    /**
     * Builds kind 14; the predicate and checker are stored as given, without null checks.
     */
    public TaskHandlerKinds(ViewPredicate predicate, VisibilityChecker checker) {
        this.kind = 14;
        this.primary = predicate;
        this.secondary = checker;
    }

    /**
     * Kinds 5, 6 and 7 get special slots; every other value, including 8, 9 and 14, gets the
     * AtomicReference and plain Object pair.
     */
    public TaskHandlerKinds(int kind) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 6) {
                if (kind != 7) {
                    this.primary = new AtomicReference<>(r0.d_2.a);
                    this.secondary = new Object();
                } else {
                    this.primary = TreatmentTimeline.getDatabaseManager();
                    this.secondary = TreatmentTimeline.timelineState();
                }
            } else {
                this.primary = null;
                this.secondary = null;
                int ignored = za.c_2.c;
                try {
                    // Failures in getting or loading the key store are wrapped in
                    // IllegalStateException, so the declared checked exceptions do not escape from
                    // this branch.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    this.secondary = keyStore;
                    // The Android key store is loaded with a null parameter, since it needs no
                    // stream or password.
                    keyStore.load(null);
                } catch (GeneralSecurityException | IOException error) {
                    throw new IllegalStateException(error);
                }
            }
        } else {
            // Kind 5 starts with an empty string in primary and an empty list in secondary.
            this.primary = "";
            ArrayList entries = new ArrayList();
            this.secondary = entries;
        }
    }
}
