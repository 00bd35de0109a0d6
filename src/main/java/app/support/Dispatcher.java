/*
 * Routes many unrelated callback interfaces through one class. The kind fixed at construction
 * selects the branch that switch-based methods run, and target holds the object that branch casts
 * and uses; a target of another type makes the cast throw ClassCastException. With an
 * SQLiteDatabase (kind 6), the click callbacks create the schema, drop every user table, or run a
 * destructive reset that drops and then recreates. With a StringBuilder target, the two node
 * visitors turn a DOM tree into whitespace-normalized text. Other methods read a SessionInfo,
 * forward screenshot results to a UriListener, or ask the server for country info.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.n_2;

import adapters.RequestCallbackAdapter;

import userdata.ApmEmptyState;
import app.cache.UriListener;
import app.constants.EnumNameMapper;
import app.core2.CoreContext;
import app.core2.DisposalPolicies;
import app.di.CoreServiceLocator;
import app.diagnostics4.DiagnosticsDbManager;
import app.executor.CoreExecutor;
import app.executor.OrderedExecutor;
import app.session.SessionInfoProvider;
import app.survey.DialogActionCallback;
import app.survey.RatingFeedbackFragment;
import app.survey.RatingView;
import app.survey.RatingViewContract;
import app.survey.ReviewPromptPresenter;
import app.text.ErrorLogUtils;
import app.util.CaptureCallback;
import app.util.ScreenshotCaptureListener;

import callbacks.CountryInfoCallback;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.library.R;
import com.instabug.library.core.plugin.d_2;

import dom.internal.CharacterEntities;
import dom.nodes.DataNode;
import dom.nodes.Element;
import dom.nodes.Node;
import dom.nodes.TextNode;
import dom.select.TextNodeVisitor;

import enums.FeatureRequestSubmitter;

import feature.snackbar.DismissListener;

import featurerequest.FeatureRequestCallback;
import featurerequest.FeatureRequestFragment;
import featurerequest.FeatureRequestPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import logging.SdkLogger;

import monitoring.SessionMonitor;
import monitoring.SessionTask;

import net.ellazo.Request;
import net.ellazo.RequestBuilder;

import pages.PageFragment;
import pages.PageListener;

import provider.PendingLogWriterProvider;

import reactive.Observer;

import reporting.ReportSyncHandler;

import requests.FeatureRequest;

import results.ResultConsumer;

import screenshot.ScreenshotCallback;

import sessions.SessionInfo;
import sessions.SessionTimestamps;

import storage.DataCleaner;

import kotlin.text.StringsKt;

import surveyapi.SurveyRequestManager;

import surveymodel.Survey;

import user.UserSchema;

// Callback shared by several features; what each method does depends on kind.
public final class Dispatcher implements Observer, DismissListener, CaptureCallback, ResultConsumer, SessionInfoProvider, ScreenshotCaptureListener, DialogActionCallback, TextNodeVisitor {
    /**
     * Chooses the switch branch in onPositiveClick, onNegativeClick and onNeutralClick; kinds with
     * no matching case do nothing there.
     */
    public final int kind;
    /**
     * Untyped on purpose: each method casts it to what its kind needs (WeakReference,
     * SQLiteDatabase, PageFragment, StringBuilder, SessionInfo or UriListener).
     */
    public Object target;

    /**
     * Holds the context only weakly, so this callback does not keep it from being collected.
     */
    public Dispatcher(Context context) {
        this.kind = 4;
        this.target = new WeakReference<>(context);
    }

    /**
     * Kind 6 is the database branch used by all three click callbacks.
     */
    public Dispatcher(SQLiteDatabase sQLiteDatabase) {
        this.kind = 6;
        this.target = sQLiteDatabase;
    }

    /**
     * Caller must pass an object of the type that the given kind's methods cast target to.
     */
    public Dispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The UserSchema policy comes first and the plugin policies are appended after it, so the
     * result keeps that order. The plugin list is copied inside the synchronized block; when the
     * guard check fails, the result holds only the UserSchema.
     */
    public static DisposalPolicies collectDataDisposalPolicies() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new UserSchema());
        Object obj = d_2.a;
        ArrayList arrayList2;
        synchronized (obj) {
            arrayList2 = new ArrayList();
            if (d_2.c("getDataDisposalPolicies()")) {
                for (com.instabug.library.core.plugin.a_2 plugin : (ArrayList<com.instabug.library.core.plugin.a_2>) d_2.b) {
                    arrayList2.addAll(plugin.getDataDisposalPolicies());
                }
            }
        }
        arrayList.addAll(arrayList2);
        return new DisposalPolicies(arrayList, 2);
    }

    @Override
    public final void onPositiveClick() {
        // Kind 1 navigates back and kind 6 creates tables (kind 2, the feature request's submit, is
        // featurerequest.SubmitFeatureRequestAction; the default, the rating prompt's choices, is
        // app.survey.RatingPromptChoices).
        switch (this.kind) {
            // Target is a PageFragment; its controller's listener, if set, is cast to a Fragment,
            // and back is pressed only while that fragment is attached to an activity.
            case 1: {
                PageListener pageListener = ((PageFragment) this.target).controller.listener;
                if (pageListener != null) {
                    Fragment fragment = (PageFragment) pageListener;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().onBackPressed();
                    }
                }
                return;
            }
            case 6: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
                // Every statement uses IF NOT EXISTS, so rerunning on an existing schema leaves
                // tables and rows as they are.
                EnumNameMapper.executeStatements(sQLiteDatabase, "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )", "CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)", "CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)", "CREATE TABLE IF NOT EXISTS session_table ( session_serial INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,foreground_start_time INTEGER,background_start_time INTEGER,nano_start_time INTEGER,duration INTEGER,user_attributes TEXT,user_events TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,users_page_enabled INTEGER,v2_session_sent INTEGER,sync_status TEXT,production_usage TEXT,session_random_id INTEGER,locale TEXT,screen_size TEXT,stitching_state TEXT,rating_dialog_detection TEXT,sr_enabled INTEGER DEFAULT  0 )");
                // session_serial is UNIQUE, so a session has at most one experiment row, and the
                // key declares ON DELETE CASCADE from session_table.
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS session_experiment_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_serial INTEGER UNIQUE ,experiments_dropped_count INTEGER, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE )");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )");
                return;
            }
        }
    }

    // accept (the next chats sync after the server's ttl) is app.support.NextChatsSync.

    @Override
    public final void onNegativeClick() {
        // Drops every user table: for example, with bugs_table and sqlite_sequence present
        // (AUTOINCREMENT creates the latter), only bugs_table is dropped.
        switch (this.kind) {
            case 6: {
                Cursor cursor = null;
                try {
                    // All names are read into a list and the cursor is consumed before any DROP
                    // runs, so the loop never reads sqlite_master while changing it.
                    cursor = ((SQLiteDatabase) this.target).rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
                    ArrayList<String> tableNames = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String tableName = cursor.getString(0);
                        tableNames.add(tableName);
                    }
                    for (String tableName : tableNames) {
                        // SQLite's internal tables are kept
                        if (StringsKt.startsWith(tableName, "sqlite_", false)) {
                            continue;
                        }
                        ((SQLiteDatabase) this.target).execSQL("DROP TABLE IF EXISTS " + tableName);
                        SdkLogger.logVerbose("IBG-Core", "Dropped table " + tableName);
                    }
                } catch (Exception e) {
                    SdkLogger.logError("IBG-Core", "error dropping DB tables");
                } finally {
                    // Closed here so the cursor is released on success and on failure.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onNeutralClick() {
        switch (this.kind) {
            // Destructive reset: clears cache and storage, queues a session task on the monitor's
            // executor, and rebuilds the schema.
            case 6:
                try {
                    DataCleaner.clearCache();
                    DataCleaner.clearStorage();
                    SessionMonitor sessionMonitor = (SessionMonitor) PendingLogWriterProvider.monitorLazy.getValue();
                    SessionTask sessionTask = new SessionTask(sessionMonitor, 1);
                    ((OrderedExecutor) sessionMonitor.executor).execute(sessionTask, "sr-monitor-exec");
                    // Dropping must come before creating; because creation uses IF NOT EXISTS, the
                    // other order would keep the old tables and then drop them, leaving no schema.
                    onNegativeClick();
                    onPositiveClick();
                } catch (Exception e) {
                    SdkLogger.logError("IBG-Core", "Failed running destructive migration");
                }
                return;
        }
    }

    /**
     * Creates the shared manager on first use, then sends GET /resolve_ip through the "SURVEYS"
     * channel; the response reaches a CountryInfoCallback built around this dispatcher.
     */
    public final void requestCountryInfo() {
        if (SurveyRequestManager.instance == null) {
            SurveyRequestManager.instance = new SurveyRequestManager();
        }
        SurveyRequestManager surveyRequestManager = SurveyRequestManager.instance;
        CountryInfoCallback countryInfoCallback = new CountryInfoCallback(this, 1);
        SdkLogger.logDebug("IBG-Surveys", "Resolving the IP to get country information");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.method = "GET";
        requestBuilder.endpoint = "/resolve_ip";
        Request request = requestBuilder.build();
        RequestCallbackAdapter requestCallbackAdapter = new RequestCallbackAdapter(countryInfoCallback);
        surveyRequestManager.networkManager.doRequest("SURVEYS", 1, request, requestCallbackAdapter);
    }

    @Override
    public final void setEnabled(boolean z) {
        // Passes the flag straight to the session settings; nothing is stored here.
        CoreServiceLocator.getSessionSettings().setEnabled(z);
    }

    @Override
    public final void onDataReceived(ScreenshotCallback screenshotCallback) {
    }

    /**
     * Target is a StringBuilder that collects the text. A text node inside a whitespace-preserving
     * parent, or a DataNode, is appended verbatim.
     */
    @Override
    public final void appendNodeText(Node node, int i) {
        if (node instanceof TextNode) {
            TextNode textNode = (TextNode) node;
            StringBuilder sb = (StringBuilder) this.target;
            List emptyChildren = Element.emptyChildren;
            String text = textNode.getWholeText();
            if (!Element.preserveWhitespace(textNode.parentNode) && !(textNode instanceof DataNode)) {
                // When the builder already ends in whitespace, this node's leading whitespace is
                // dropped. For example, with "a " built and text "  b  c ", the result is "a b c
                // ".
                boolean stripLeading = TextNode.lastCharIsWhitespace(sb);
                String[] padding = CharacterEntities.padding;
                int length = text.length();
                boolean reachedNonWhite = false;
                boolean lastWasWhite = false;
                int codePoint;
                // collapses whitespace runs into one space and drops zero-width spaces and soft hyphens
                for (int offset = 0; offset < length; offset += Character.charCount(codePoint)) {
                    codePoint = text.codePointAt(offset);
                    // Space, tab, line feed, form feed, carriage return and no-break space all
                    // count as whitespace here.
                    if (codePoint == 32 || codePoint == 9 || codePoint == 10 || codePoint == 12 || codePoint == 13 || codePoint == 160) {
                        if ((!stripLeading || reachedNonWhite) && !lastWasWhite) {
                            sb.append(' ');
                            lastWasWhite = true;
                        }
                    } else if (codePoint != 8203 && codePoint != 173) {
                        sb.appendCodePoint(codePoint);
                        lastWasWhite = false;
                        reachedNonWhite = true;
                    }
                }
            } else {
                sb.append(text);
            }
        } else if (node instanceof Element) {
            Element element = (Element) node;
            // Puts a space before a block element or br, unless the builder is empty or already
            // ends in whitespace, so adjacent blocks' text doesn't run together.
            if (((StringBuilder) this.target).length() > 0 && (element.tag.isBlock || element.nameIs("br")) && !TextNode.lastCharIsWhitespace((StringBuilder) this.target)) {
                ((StringBuilder) this.target).append(' ');
            }
        }
    }

    @Override
    public final String getAppVersion() {
        // The session getters below read fields of the SessionInfo held in target.
        return ((SessionInfo) this.target).deviceInfo.appVersion;
    }

    @Override
    public final String getId() {
        return ((SessionInfo) this.target).id;
    }

    @Override
    public final String getOs() {
        return ((SessionInfo) this.target).deviceInfo.os;
    }

    @Override
    public final long getStartNanoTime() {
        return ((SessionInfo) this.target).timestamps.startNanoTime;
    }

    @Override
    public final long getStartTimestampMicros() {
        // Uses the primary time when it is set and falls back to the secondary time otherwise.
        SessionTimestamps sessionTimestamps = ((SessionInfo) this.target).timestamps;
        return sessionTimestamps.isPrimaryTimeSet() ? sessionTimestamps.primaryTimeMicros : sessionTimestamps.secondaryTimeMicros;
    }

    @Override
    public final String getUuid() {
        return ((SessionInfo) this.target).userInfo.uuid;
    }

    @Override
    public final String getVersion() {
        // A fixed value, independent of the session.
        return "V3";
    }

    @Override
    public final void appendBlockSpacing(Node node, int i) {
        // After a block element followed by text or by an element not formatted as a block, adds
        // one separating space unless the builder already ends in whitespace.
        if (node instanceof Element) {
            Element element = (Element) node;
            Node nextSibling = node.nextSibling();
            if (element.tag.isBlock && ((nextSibling instanceof TextNode) || ((nextSibling instanceof Element) && !((Element) nextSibling).tag.formatAsBlock))) {
                if (TextNode.lastCharIsWhitespace((StringBuilder) this.target)) {
                    return;
                }
                ((StringBuilder) this.target).append(' ');
            }
        }
    }

    /**
     * Target is the UriListener that receives both the captured URI and capture failures.
     */
    @Override
    public final void handleUri(Uri uri) {
        ((UriListener) this.target).onUriReady(uri);
    }

    @Override
    public final void onScreenshotError(Throwable th) {
        // Logs the throwable's message after the prefix, then tells the listener the capture
        // failed.
        ErrorLogUtils.logThrowableMessage(th, new StringBuilder("initial screenshot capturing got error: "), "IBG-Core");
        ((UriListener) this.target).onCaptureFailed();
    }
}
