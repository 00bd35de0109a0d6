/*
 * Packs several unrelated roles into one class, picked per instance by kind, with primary and
 * secondary holding whatever objects that role casts them to. The roles include checking
 * app-version conditions, collecting screen rectangles of matching views, trimming a network-log
 * table, writing a state file, running report submitters and waiting on their results, and keeping
 * a per-thread value in an atomically swapped map. Others forward fetch results through c and d,
 * and turn HTTP responses into JSON for RequestCallbacks. Each method trusts its constructor to
 * have stored the right types; a mismatch surfaces as a ClassCastException at the cast.
 * prepareReport must run before finalizeReport, which waits on what prepareReport appended to
 * secondary.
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

import app.apmdb.ApmDbHandle;
import app.bugreport.ApmNetworkLog;
import app.capture.CaptureSource;
import app.capture.ViewPredicate;
import app.hash.CompareHelper;
import app.conditions.PrimitiveTypeCondition;
import app.core3.CrashMetadata;
import database.DatabaseWrapper;
import app.diary.forms.ExceptionFilter;
import app.dispatch.Event;
import app.dispatch.EventHandler;
import app.events.DispatchRunnable;
import app.files.FileSelector;
import app.hub.ReportLogSubmitter;
import app.logging.SdkLogger;
import net.ellazo.RequestCallbacks;
import app.text.InstabugUtils;
import app.results.ResultReporter;
import bugreport.BugReportStore;
import app.survey3.SurveyUtils;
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

public final class TaskHandler implements com.bumptech.glide.load.data.d_2, BitmapListener, EventHandler, CaptureSource, RequestCallbacks {
    public static TaskHandler instance;
    // Selects which of the combined behaviours this instance provides.
    public int kind;
    /**
     * The first role object, cast per method: a ViewPredicate for rectangle collection, the
     * modifier list for prepareReport, the ApmDbHandle for trimming, an AtomicReference for
     * per-thread values, the state text for writeStateFile, or the RequestCallbacks that receive
     * parsed responses.
     */
    public Object primary;
    /**
     * The second role object: the version string given to CompareHelper, the result list that
     * finalizeReport later reads as Futures, the state File, the lock object for setCurrent, or
     * the object compared in c and d.
     */
    public Object secondary;


    /**
     * This overload takes secondary before primary, while the (Object, Object, int) one takes
     * primary first; swapping the arguments breaks every later cast.
     */
    public TaskHandler(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Every validation step logs verbosely under the AnnouncementValidator tag.
     */
    public static void logAnnouncement(String message) {
        SdkLogger.logVerbose("AnnouncementValidator", message);
    }

    /**
     * Returns false when the operator or value is null. For example, with value "1000" and a
     * first-seen time of 1500, greater_than gives true and less_than gives false; equal values
     * give false for both, because both comparisons are strict.
     */
    public final boolean validateAppVersion(PrimitiveTypeCondition condition) {
        logAnnouncement("validateAppVersion(condition: " + condition + ")");
        String operator = condition.operator;
        boolean result = false;
        if (operator != null && condition.value != null) {
            // Only the two ordering operators are numeric here; every other operator goes to
            // CompareHelper together with the version string held in secondary.
            if (!operator.equals("greater_than") && !operator.equals("less_than")) {
                return CompareHelper.checkCondition(condition, (String) this.secondary);
            }

            try {
                long requiredVersion = Long.parseLong(condition.value);
                long currentVersion = SurveyUtils.getFirstSeenVersionTime();
                // -1 on either side is treated as unknown and yields false instead of a
                // comparison.
                if (requiredVersion != -1L && currentVersion != -1L) {
                    switch (operator) {
                        case "greater_than":
                            if (currentVersion > requiredVersion) {
                                result = true;
                            }
                            break;
                        case "less_than":
                            return currentVersion < requiredVersion;
                        default:
                            return false;
                    }
                }
            } catch (NumberFormatException ignored) {
            }
        }

        return result;
    }

    /**
     * Decodes the source at the requested size and accepts only an AnimatedImageDrawable. A still
     * image or any other drawable type fails with an IOException instead of being wrapped.
     */
    public static a0_2 decodeAnimatedWebp(ImageDecoder.Source source, int width, int height, l_2 options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new d8.b_2(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
            a0_2 resource = new a0_2(animated, 2);
            return resource;
        } else {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
        }
    }

    /**
     * Walks the view tree depth-first. A view accepted by the predicate contributes one rectangle
     * and its children are not visited; a rejected ViewGroup is searched child by child in index
     * order; a rejected leaf adds nothing.
     */
    public final void collectVisibleRects(View view, ArrayList list) {
        ViewPredicate predicate = (ViewPredicate) this.primary;
        boolean matches = predicate.matches(view);
        if (matches) {
            // Visibility code 0 is View.VISIBLE, and a root without a parent means the view is not
            // attached to a window.
            boolean visible = view.getVisibility() == 0 && view.getRootView().getParent() != null;
            Rect rect = null;
            if (visible) {
                Rect visibleRect = new Rect();
                if (!view.getGlobalVisibleRect(visibleRect)) {
                    rect = visibleRect;
                }
            }

            if (rect == null) {
                rect = new Rect();
            }

            // Moves the rectangle by the view's screen position and sizes it to the view. From a
            // zero rect, location (10, 40) with width 50 and height 100 gives left 10, top 40,
            // right 60, bottom 140.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            rect.top += location[1];
            rect.bottom = view.getHeight() + rect.top;
            rect.left += location[0];
            rect.right = view.getWidth() + rect.left;
            list.add(rect);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();

            for (int index = 0; index < childCount; index++) {
                View child = group.getChildAt(index);
                this.collectVisibleRects(child, list);
            }
        }
    }

    /**
     * Acts only while the object in secondary still points, through its field i, at the same r_2
     * held in primary. An error from any other r_2 is dropped, so a superseded fetch cannot report
     * into the current one.
     */
    @Override
    public final void c(Exception error) {
        k0_2 generator = (k0_2) this.secondary;
        r_2 loadData = (r_2) this.primary;
        r_2 current = generator.i;
        if (current != null && current == loadData) {
            g_2 callback = generator.e;
            x7.f_2 key = generator.j;
            com.bumptech.glide.load.data.e_2 fetcher = loadData.c;
            // Passes key j, the error, the fetcher c and that fetcher's e() value on through the e
            // callback of the object in secondary.
            callback.d(key, error, fetcher, fetcher.e());
        }
    }

    /**
     * Uses the same identity guard as c. Non-null data accepted by strategy.a is stored in field h
     * before e.a() is called; null or rejected data is instead passed to e.c with the source key a
     * and j.
     */
    @Override
    public final void d(Object data) {
        k0_2 generator = (k0_2) this.secondary;
        r_2 loadData = (r_2) this.primary;
        r_2 current = generator.i;
        if (current != null && current == loadData) {
            q_2 strategy = generator.d.p;
            if (data != null && strategy.a(loadData.c.e())) {
                generator.h = data;
                generator.e.a();
            } else {
                g_2 callback = generator.e;
                Key sourceKey = loadData.a;
                com.bumptech.glide.load.data.e_2 fetcher = loadData.c;
                callback.c(sourceKey, data, fetcher, fetcher.e(), generator.j);
            }
        }
    }

    /**
     * Reads the current map snapshot without locking and looks up the calling thread's id. A
     * negative index means that thread has no entry, which yields null.
     */
    public final Object currentValue() {
        r0.c_2 map = (r0.c_2) ((AtomicReference) this.primary).get();
        int index = map.a(Thread.currentThread().getId());
        return index >= 0 ? map.c[index] : null;
    }

    /**
     * Keeps only the newest limit rows by descending log_id. For example, with 150 rows and limit
     * 100, the 50 lowest ids are deleted; with limit 0 the subquery selects nothing, so every row
     * is deleted. Nothing runs when no handle is held.
     */
    public final void trimNetworkLogs(long limit) {
        if ((ApmDbHandle) this.primary != null) {
            String query = "delete from apm_network_log where log_id not in ( select log_id from apm_network_log order by log_id desc limit "
                    + limit + " )";
            DatabaseWrapper database = ((ApmDbHandle) this.primary).getDatabase();
            database.execSQL(query);
            synchronized (database) {
            }
        }
    }

    /**
     * Writes the text in primary as UTF-8 to the File in secondary, creating missing parent
     * folders first, and returns the file's Uri. Synchronizing on this keeps two writers on the
     * same instance from interleaving.
     */
    @Override
    public final Object writeStateFile(Context context) {
        try {
            synchronized (this) {
                File stateFile = (File) this.secondary;
                File parentFile = stateFile.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }

                // An existing file is only logged; the write still goes ahead.
                if (!stateFile.createNewFile()) {
                    SdkLogger.logDebug("IBG-Core", "State file: " + stateFile.getAbsolutePath() + "already exists");
                }

                OutputStreamWriter writer = null;
                try {
                    // Append mode is false, so any earlier content is replaced rather than
                    // extended.
                    FileOutputStream stream = new FileOutputStream(stateFile, false);
                    writer = new OutputStreamWriter(stream, Charset.forName("UTF8"));
                    writer.write((String) this.primary);
                } catch (Throwable error) {
                    if (writer != null) {
                        writer.close();
                    }
                    throw error;
                }

                writer.close();
                return Uri.fromFile(stateFile);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave here without being wrapped or declared.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Under this object's lock, collects the entries of the primary list that are
     * ReportLogSubmitters and appends each submitter's submitReport result to the secondary list.
     * Any failure is caught and reported through ResultReporter with the given message instead of
     * propagating.
     */
    public final void prepareReport(CrashMetadata state, FileSelector selector) {
        synchronized (this) {
            Object result;
            try {
                Iterable modifiers = (List) this.primary;
                ArrayList<ReportLogSubmitter> submitters = new ArrayList<>();
                for (Object modifier : modifiers) {
                    if (modifier instanceof ReportLogSubmitter) {
                        submitters.add((ReportLogSubmitter) modifier);
                    }
                }

                // If one submitter throws, the results already appended stay in secondary and the
                // remaining submitters are skipped.
                for (ReportLogSubmitter submitter : submitters) {
                    ((List) this.secondary).add(submitter.submitReport(state, selector));
                }

                result = cq.n_2.a;
            } catch (Throwable error) {
                result = eg.a_2.E(error);
            }

            ResultReporter.reportIfFailure(result, "Error while preparing ReportModifier.", null, 6);
        }
    }

    /**
     * Blocks until each result that prepareReport stored in secondary completes, in list order.
     * The first failure stops the wait and is reported through ResultReporter, and the list is not
     * cleared afterwards.
     */
    public final void finalizeReport() {
        synchronized (this) {
            Object result;
            try {
                Iterator iterator = ((List) this.secondary).iterator();

                // Future.get blocks the calling thread; an exception from one task ends the loop,
                // so the later tasks are not awaited.
                while (iterator.hasNext()) {
                    ((Future) iterator.next()).get();
                }

                result = cq.n_2.a;
            } catch (Throwable error) {
                result = eg.a_2.E(error);
            }

            ResultReporter.reportIfFailure(result, "Error while finalizing ReportModifier.", null, 6);
        }
    }

    /**
     * Writers lock on secondary, so concurrent setCurrent calls cannot lose each other's updates.
     * If the calling thread already has an entry, its slot is overwritten in place. Otherwise the
     * reference is swapped to the map returned by map.b(threadId, value), so readers in
     * currentValue keep seeing a complete map.
     */
    public final void setCurrent(Object value) {
        long threadId = Thread.currentThread().getId();
        synchronized (this.secondary) {
            r0.c_2 map = (r0.c_2) ((AtomicReference) this.primary).get();
            int index = map.a(threadId);
            boolean updated;

            if (index < 0) {
                updated = false;
            } else {
                map.c[index] = value;
                updated = true;
            }

            if (!updated) {
                ((AtomicReference) this.primary).set(map.b(threadId, value));
            }
        }
    }

    /**
     * Casting to the type parameter T, which the call site infers as unchecked, lets any Throwable
     * be thrown without a throws clause. The return type only lets callers write throw in front of
     * the call; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stores primary first, unlike the (int, Object, Object) overload.
     */
    public TaskHandler(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 12 holds the modifier list in primary and an empty result list in secondary, ready for
     * prepareReport.
     */
    public TaskHandler(ArrayList list) {
        this(list, 0);
        this.kind = 12;
    }

    /**
     * Kind 2 pairs the given object with an identity-based set, so membership compares references,
     * not equals.
     */
    public TaskHandler(m4.x_2 database) {
        this.kind = 2;
        this.primary = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        this.secondary = set;
    }

    /**
     * The int argument only tells this overload apart from the others; it is never stored.
     */
    public TaskHandler(ArrayList list, int unused) {
        this.kind = 12;
        this.primary = list;
        ArrayList results = new ArrayList();
        this.secondary = results;
    }

    /**
     * Every kind casts the response to RequestResponse and leaves the per-kind work to
     * handleResponse (kinds 8 and 9, the bug logs and report categories, wait in TaskHandlerKinds).
     */
    @Override
    public final void onSucceeded(Object response) {
        RequestResponse featuresResponse = (RequestResponse) response;
        handleResponse(featuresResponse);
    }

    /**
     * Any error object that is not a Throwable fails here with a ClassCastException.
     */
    @Override
    public final void onFailed(Object error) {
        Throwable featuresError = (Throwable) error;
        handleError(featuresError);
    }

    /**
     * Parses a features JSON object for the callbacks in primary.
     */
    public final void handleResponse(RequestResponse response) {
        String tag = "IBG-FR";
        SdkLogger.logDebug(tag,
                InstabugUtils.appendResponseCode(response,
                new StringBuilder("FeaturesRequests request succeeded, Response code: "), tag,
                "FeaturesRequests request succeeded,Response body: ").append(response.getResponseBody())
                .toString());
        int responseCode = response.getResponseCode();
        // Only status 200 is parsed; any other code becomes a failure that carries the code in its
        // message.
        if (responseCode == 200) {
            try {
                Object body = response.getResponseBody();
                // A 200 response with a null body is logged, and the callbacks receive neither
                // onSucceeded nor onFailed.
                if (body == null) {
                    SdkLogger.logError(tag, "Request response is null");
                } else {
                    JSONObject json = new JSONObject((String) response.getResponseBody());
                    RequestCallbacks callbacks = (RequestCallbacks) this.primary;
                    callbacks.onSucceeded(json);
                }
            } catch (JSONException error) {
                ExceptionFilter.report(0, "FeaturesRequests request got error: " + error.getMessage(), error);
                SdkLogger.logException("IBG-FR", "FeaturesRequests request got JSONException: " + error.getMessage(), error);
                RequestCallbacks callbacks = (RequestCallbacks) this.primary;
                callbacks.onFailed(error);
            }
        } else {
            RequestCallbacks callbacks = (RequestCallbacks) this.primary;
            Throwable failure = new Throwable("Fetching FeaturesRequests request got error with response code:"
                    + response.getResponseCode());
            callbacks.onFailed(failure);
        }
    }

    /**
     * Forwards the error to the callbacks in primary.
     */
    public final void handleError(Throwable error) {
        SdkLogger.logException("IBG-FR", "FeaturesRequests request got error: ", error);
        RequestCallbacks callbacks = (RequestCallbacks) this.primary;
        callbacks.onFailed(error);
    }
}
