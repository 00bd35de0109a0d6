/*
 * Bundles many unrelated behaviours behind one class: the int kind, set by whichever constructor
 * ran, decides what the two untyped fields first and second hold and which methods make sense to
 * call. Each method casts first or second to the type its kind expects, so calling a method that
 * belongs to another kind fails with a ClassCastException. Network-style callbacks come in through
 * p, t and accept, which dispatch on kind to handleSuccess, handleFailure and handleJsonResponse.
 * Other kinds act as a database helper, a keyed lock registry, a bucketed class registry, a
 * score-view touch and accessibility helper, a bitmap compressor and a reflective instantiator.
 */
package app.work2;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.y_2;
import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.load.ImageHeaderParser;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.survey.ui.custom.NpsAbstractView;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import m4.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import vl.x_2;

public final class TaskHandler implements v7.h_2, y9.g_2, tk.e_2, np.a_2, com.instabug.survey.ui.custom.g_2, yr.a_2 {
    // selects which of the merged behaviours this instance carries out
    public int kind;
    /**
     * Companion object whose type depends on kind, such as the lock pool, the bucket map, the
     * compress format or the reflective argument array.
     */
    public final Object second;
    /**
     * Primary target of most methods: a database, view, map, list, Method or callback, cast by
     * each method to what its kind expects.
     */
    public final Object first;

    /**
     * Takes (kind, first, second), while the next constructor takes (second, first, kind); only
     * the position of the int tells them apart.
     */
    public TaskHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TaskHandler(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final List a() {
        return dq.p_2.r1(new uq.d_2(0, 10));
    }

    @Override
    public final void accept(Object obj) {
        // Any non-Throwable argument fails the cast before any handling runs.
        handleFailure((Throwable) obj);
    }

    @Override
    public final View b() {
        // Meaningful for kind 16, whose constructor stores the score view in second.
        return (View) this.second;
    }

    public final void handleSuccess(Boolean result) {
        Object context = this.second;
        int kind = this.kind;
        Object target = this.first;
        // Kind 9 handles a bug whose logs finished uploading; every other kind, which p reaches
        // for kind 11, treats first as a crash record.
        switch (kind) {
            case 9:
                hb.a_2.Y0("IBG-BR", "Bug logs uploaded successfully, change its state");
                qd.c_2 bug = (qd.c_2) target;
                // Without an id the stored row can't be addressed, so both the state update and
                // the attachment upload are skipped.
                if (bug.e == null) {
                    hb.a_2.s0("IBG-BR", "Couldn't update the bug's state because its ID is null");
                } else {
                    // The state is set on the object, then saved to the cache under the bug id,
                    // and only then are attachments sent.
                    bug.j = qd.b_2.ATTACHMENTS_READY_TO_BE_UPLOADED;
                    cq.g_2 column = hd.c_2.c;
                    nj.a_2 values = new nj.a_2();
                    values.c("bug_state", "ATTACHMENTS_READY_TO_BE_UPLOADED", (Boolean) column.e);
                    hd.a_2 cache = pm.d_2.O();
                    String bugId = bug.e;
                    ((oc.d_2) cache).e(values, bugId);
                    try {
                        // The upload runs after the state is saved, so if it throws, the bug stays
                        // marked ready for attachments.
                        rd.a_2.e((qd.c_2) target, (Context) context);
                    } catch (Exception exception) {
                        ak.b_2.v(exception, new StringBuilder("Something went wrong while uploading bug attachments e: "), "IBG-BR");
                        rd.a_2 uploader = rd.a_2.a;
                        // Only an IOException clears the uploader's static flag c; any other
                        // exception is just logged.
                        if (exception instanceof IOException) {
                            rd.a_2.c = false;
                        }
                    }
                }
                return;
            default:
                bg.c_2 crash = (bg.c_2) target;
                // The object gets the numeric state 3 while the row gets the text state; a crash
                // without an id skips the row update but still reaches cg.a_2.g.
                crash.i = 3;
                ContentValues contentValues = new ContentValues();
                contentValues.put("crash_state", "ATTACHMENTS_READY_TO_BE_UPLOADED");
                String crashId = crash.d;
                if (crashId != null) {
                    xf.b_2.q(contentValues, crashId);
                }
                try {
                    // keeps the JSONException catch legal for the compiler
                    if (false) {
                        throw (JSONException) null;
                    }
                    // A JSONException is swallowed, so this callback always returns normally for
                    // that case.
                    cg.a_2.g((bg.c_2) target);
                } catch (JSONException unused) {
                }
                return;
        }
    }

    public final void handleFailure(Throwable th) {
        int kind = this.kind;
        Object target = this.first;
        // Kind 9 reports a bug-log upload failure, 10 closes the preview screen, 12 passes th to
        // the comment callback, 13 resets a flag on second, and any other kind passes th to the
        // migration callback in first.
        switch (kind) {
            case 9:
                hb.a_2.G("IBG-BR", "Something went wrong while uploading bug logs");
                // A fresh exception is reported, not th, so th's own stack trace does not go out
                // with the report.
                ae.a_2.f.u(new Exception("Something went wrong while uploading bug logs"));
                rd.a_2 uploader = rd.a_2.a;
                if (th instanceof IOException) {
                    // Same rule as in handleSuccess: only an IOException clears the static flag.
                    rd.a_2.c = false;
                }
                return;
            case 10:
                hb.a_2.s0("IBG-BR", "Error: " + th.getMessage() + ", while previewing bitmap");
                Fragment fragment = (oe.c_2) (oe.b_2) target;
                // getActivity returns null once the fragment is detached, and then there is no
                // screen to leave.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
                return;
            case 12:
                // Falls back to a fixed message when th carries none.
                hb.a_2.u0("IBG-FR", th.getMessage() != null ? th.getMessage() : "something went wrong while trying to add new comment", th);
                ((qg.a_2) target).a(th);
                return;
            case 13:
                ((si.a_2) this.second).e = false;
                hb.a_2.s0("IBG-Core", "Fetching first seen response ");
                return;
            default:
                hb.a_2.u0("IBG-Core", "migrateUUID request got error: " + th.getMessage(), th);
                ((tk.e_2) target).t(th);
                return;
        }
    }

    public final void handleJsonResponse(JSONObject jsonObject) {
        int kind = this.kind;
        Object target = this.first;
        switch (kind) {
            // Kind 12 forwards non-null JSON to the comment callback and drops null silently.
            case 12:
                if (jsonObject != null) {
                    ((qg.a_2) target).b(jsonObject);
                }
                return;
            default:
                Object state = this.second;
                // A null body or a missing first_seen key resets the flag on second, while a
                // parsed value, including -1, leaves it unchanged.
                if (jsonObject != null) {
                    if (jsonObject.has("first_seen")) {
                        try {
                            long firstSeen = jsonObject.getLong("first_seen");
                            // -1 is treated as no value and writes nothing; any other timestamp is
                            // stored together with the current app version, so the two values are
                            // written as a pair.
                            if (firstSeen != -1L) {
                                tl.a_2.A().getClass();
                                // Each write needs both the preferences holder and its editor; if
                                // either is null, that value is skipped without an error.
                                if (tl.f_2.i() != null) {
                                    SharedPreferences.Editor editor = tl.f_2.i().c;
                                    if (editor != null) {
                                        editor.putLong("instabug_app_version_first_seen", firstSeen);
                                        editor.apply();
                                    }
                                }
                                tl.a_2 settings = tl.a_2.A();
                                String appVersion = xf.b_2.M((Context) target);
                                settings.getClass();
                                if (tl.f_2.i() != null) {
                                    SharedPreferences.Editor editor2 = tl.f_2.i().c;
                                    if (editor2 != null) {
                                        editor2.putString("instabug_last_app_version", appVersion);
                                        editor2.apply();
                                    }
                                }
                            }
                        } catch (Exception unused) {
                            // Parse failures, such as a non-numeric first_seen that makes getLong
                            // throw, are logged, and the flag on second keeps its value.
                            hb.a_2.s0("IBG-Core", "Something went wrong while parsing first_seen response");
                        }
                    } else {
                        ((si.a_2) state).e = false;
                        hb.a_2.Y0("IBG-Core", "first_seen response doesn't has a key first_seen");
                    }
                } else {
                    ((si.a_2) state).e = false;
                    hb.a_2.s0("IBG-Core", "first_seen response is null");
                }
                return;
        }
    }

    @Override
    public final int f(float x, float y) {
        // Hit-tests the point against each score cell's rect in list order and returns the first
        // containing index, or Integer.MIN_VALUE when none matches; null rects are skipped, and
        // coordinates are truncated, so (3.9, 5.2) is tested as (3, 5).
        NpsAbstractView npsAbstractView = (NpsAbstractView) this.first;
        int index = 0;
        while (true) {
            ArrayList arrayList = npsAbstractView.l;
            if (index >= arrayList.size()) {
                return Integer.MIN_VALUE;
            }
            Rect rect = (Rect) arrayList.get(index);
            if (rect != null && rect.contains((int) x, (int) y)) {
                return index;
            }
            index++;
        }
    }

    @Override
    public final void g(int index, j3.n_2 nodeInfo) {
        // The cell description is the same text that a later selection passes on in a.
        nodeInfo.w(getScoreDescription(index));
        NpsAbstractView npsAbstractView = (NpsAbstractView) this.first;
        // The top edge comes from u divided by 1.7 and floored; for example, u = 170 gives a top
        // of 100.
        int top = (int) Math.floor(npsAbstractView.u / 1.7d);
        // A copy is made so that changing top leaves the rect in l untouched, since f still
        // hit-tests against it.
        Rect rect = new Rect((Rect) npsAbstractView.l.get(index));
        rect.top = top;
        nodeInfo.m(rect);
    }

    // true when the system property debug.instabug.apm.app names this app's package
    public final boolean isApmDebugApp() {
        String packageName;
        String str;
        Object obj = this.first;
        // A null context leaves the package name empty, which always makes the method return
        // false.
        if (((Context) obj) != null) {
            packageName = ((Context) obj).getApplicationContext().getPackageName();
        } else {
            packageName = "";
        }
        try {
            // android.os.SystemProperties is not public API, so it is reached by reflection; every
            // reflection failure is logged through second and leaves str null.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            try {
                Method declaredMethod = cls.getDeclaredMethod("get", String.class);
                try {
                    str = (String) declaredMethod.invoke(null, "debug.instabug.apm.app");
                } catch (IllegalAccessException accessException) {
                    nc.a_2 logger = (nc.a_2) this.second;
                    if (accessException.getMessage() == null) {
                        str = "";
                    } else {
                        str = accessException.getMessage();
                    }
                    logger.c(str, accessException);
                    // The message was only used for logging, so str is reset to null and the
                    // comparison below fails.
                    str = null;
                } catch (InvocationTargetException invocationException) {
                    nc.a_2 logger2 = (nc.a_2) this.second;
                    if (invocationException.getMessage() == null) {
                        str = "";
                    } else {
                        str = invocationException.getMessage();
                    }
                    logger2.c(str, invocationException);
                    str = null;
                }
            } catch (NoSuchMethodException noSuchMethodException) {
                nc.a_2 logger3 = (nc.a_2) this.second;
                String message = noSuchMethodException.getMessage();
                if (message == null) {
                    message = "";
                }
                logger3.c(message, noSuchMethodException);
                str = null;
            }
        } catch (ClassNotFoundException classNotFoundException) {
            nc.a_2 logger4 = (nc.a_2) this.second;
            String message2 = classNotFoundException.getMessage();
            if (message2 == null) {
                message2 = "";
            }
            logger4.c(message2, classNotFoundException);
            str = null;
        }
        // Both a non-empty package name and an exact match are needed; a property of "com.example"
        // matches only the package "com.example".
        if (packageName.isEmpty() || !packageName.equals(str)) {
            return false;
        }
        return true;
    }

    public final String getScoreDescription(int score) {
        NpsAbstractView npsAbstractView = (NpsAbstractView) this.first;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(score);
        sb2.append(' ');
        Resources resources = npsAbstractView.getResources();
        x_2.l(resources, "npsView.resources");
        // The text is the number, a space and a string from yd.c_2.F, whose flag is true only when
        // score equals the view's current score.
        sb2.append(yd.c_2.F(resources, score == npsAbstractView.getScore()));
        return sb2.toString();
    }

    public TaskHandler(WorkDatabase workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        // Kind 0 keeps the database in first, and second is built around this handler and the same
        // database; insert hands its entity to second.
        this.second = new m5.b_2(this, workDatabase, 1);
    }

    public TaskHandler(int kind, Object obj) {
        this.kind = kind;
        // kind picks the field pair: 4 gives a key-to-lock map and the pool used by release; 5
        // gives the bucket order list and bucket map; 8 takes both from ac.c_2; any other kind
        // gives a 16-slot reference array and a ReferenceQueue. obj is never read.
        switch (kind) {
            case 4:
                this.first = new HashMap<>();
                this.second = new androidx.appcompat.app.r_2(13);
                return;
            case 5:
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
                return;
            case 8:
                this.first = ac.c_2.i();
                this.second = ac.c_2.K0();
                return;
            default:
                this.first = new l0.g_2(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
        }
    }

    public TaskHandler(Class cls) {
        this.kind = 17;
        // The argument array {cls, false} is built once and reused on every newInstance call.
        this.second = new Object[]{null, Boolean.FALSE};
        ((Object[]) this.second)[0] = cls;
        try {
            // The method is looked up by name and made accessible; a failure in either step is
            // wrapped in y_2 with code 13, so construction fails rather than leaving first unset.
            this.first = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Boolean.TYPE);
            ((AccessibleObject) this.first).setAccessible(true);
        } catch (RuntimeException runtimeException) {
            throw new y_2(13, runtimeException);
        } catch (NoSuchMethodException noSuchMethodException) {
            throw new y_2(13, noSuchMethodException);
        }
    }

    public final synchronized List getOrAddEntryList(String bucket) {
        // A bucket is appended to the order list only the first time it is seen, so order follows
        // first registration.
        if (!((List) this.first).contains(bucket)) {
            ((List) this.first).add(bucket);
        }
        // Returns the live list stored in the map, creating and storing an empty one for a new
        // bucket, so callers add entries directly to it.
        List arrayList = (List) ((Map) this.second).get(bucket);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((Map) this.second).put(bucket, arrayList);
        }
        return arrayList;
    }

    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList arrayList = new ArrayList();
        // Walks buckets in registration order and collects an entry's class b when entry.a accepts
        // dataClass and b is a subtype of resourceClass, skipping repeats. For example, an entry
        // (Object, Bitmap) queried with InputStream and Object yields Bitmap.
        for (String bucket : (List<String>) this.first) {
            List list = (List) ((Map) this.second).get(bucket);
            if (list != null) {
                for (j8.c_2 entry : (List<j8.c_2>) list) {
                    if (entry.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.b) && !arrayList.contains(entry.b)) {
                        arrayList.add(entry.b);
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void a(int score) {
        NpsAbstractView npsAbstractView = (NpsAbstractView) this.first;
        // Updates the view first, then notifies its listener with field h when one is set, then
        // passes the score description to sm.a_2.K.
        npsAbstractView.setScore(score);
        com.instabug.survey.ui.custom.b_2 listener = npsAbstractView.k;
        if (listener != null) {
            listener.c(npsAbstractView.h);
        }
        sm.a_2.K(getScoreDescription(score));
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned as is; every other listener, including null, goes to the
        // helper in second.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return ((xo.b_2) ((x3.b_2) this.second).c).r(keyListener);
    }

    public final Long getLongValue(String key) {
        Long value;
        z_2 query = z_2.d(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        m4.x_2 database = (m4.x_2) this.first;
        database.b();
        Cursor cursor = eg.a_2.m0(database, query);
        try {
            // Returns null both when no row has the key and when the stored long_value is NULL;
            // the cursor and statement are released in finally even if reading throws.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = Long.valueOf(cursor.getLong(0));
            } else {
                value = null;
            }
            return value;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        x3.b_2 helper = (x3.b_2) this.second;
        InputConnection wrappedConnection = null;
        // A null connection is returned as null without touching the helper.
        if (inputConnection != null) {
            wrappedConnection = ((xo.b_2) helper.c).E(inputConnection, editorInfo);
        }
        return wrappedConnection;
    }

    public final void release(String safeKey) {
        z7.b_2 writeLock;
        synchronized (this) {
            // Each key's lock carries a count of interested threads in b; the count is changed
            // only while holding this monitor.
            Object obj = ((Map) this.first).get(safeKey);
            ue.c_2.N(obj);
            writeLock = (z7.b_2) obj;
            int interestedThreads = writeLock.b;
            // Releasing more times than the lock was taken throws before any state changes.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.b);
            }
            int remaining = interestedThreads - 1;
            writeLock.b = remaining;
            // At zero the lock leaves the map and returns to the pool, unless the pool already
            // holds 10 locks, in which case it is simply dropped.
            if (remaining == 0) {
                z7.b_2 removedLock = (z7.b_2) ((Map) this.first).remove(safeKey);
                // The removed object must be the very lock that was just decremented; otherwise
                // release throws instead of pooling it.
                if (removedLock.equals(writeLock)) {
                    androidx.appcompat.app.r_2 lockPool = (androidx.appcompat.app.r_2) this.second;
                    // The pool queue has its own monitor, taken inside this one.
                    synchronized ((Queue) lockPool.e) {
                        if (((Queue) lockPool.e).size() < 10) {
                            ((Queue) lockPool.e).offer(removedLock);
                        }
                    }
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removedLock + ", safeKey: " + safeKey);
                }
            }
        }
        // The unlock is called after synchronized(this) ends, through the writeLock reference kept
        // from the lookup.
        writeLock.a.unlock();
    }

    public final void insert(m5.d_2 entity) {
        Object obj = this.first;
        m4.x_2 database = (m4.x_2) obj;
        // Calls run in a fixed order: b and c first, then u and n inside the try, where n is
        // reached only if u succeeds, and j in finally, so it runs even when u throws.
        database.b();
        database.c();
        try {
            ((m4.e_2) this.second).u(entity);
            ((m4.x_2) obj).n();
        } finally {
            database.j();
        }
    }

    @Override
    public final Object newInstance() {
        try {
            // Every call shares the same argument array; any failure, including one thrown by the
            // invoked method, is wrapped in y_2 with code 13.
            return ((Method) this.first).invoke(null, (Object[]) this.second);
        } catch (Exception exception) {
            throw new y_2(13, exception);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = ((EditText) this.first).getContext().obtainStyledAttributes(attributeSet, h.a_2.j, defStyleAttr, 0);
        boolean enabled;
        try {
            // An absent attribute at index 14 counts as true, and the array is recycled before the
            // helper receives the flag.
            enabled = !typedArray.hasValue(14) || typedArray.getBoolean(14, true);
        } finally {
            typedArray.recycle();
        }
        ((xo.b_2) ((x3.b_2) this.second).c).F(enabled);
    }

    @Override
    public final void p(Object obj) {
        // Success callback: kinds 9 and 11 go to handleSuccess, 12 and 13 go to
        // handleJsonResponse, and every other kind treats obj as a RequestResponse.
        switch (this.kind) {
            case 9:
                handleSuccess((Boolean) obj);
                return;
            case 11:
                handleSuccess((Boolean) obj);
                return;
            case 12:
                handleJsonResponse((JSONObject) obj);
                return;
            case 13:
                handleJsonResponse((JSONObject) obj);
                return;
            default:
                RequestResponse requestResponse = (RequestResponse) obj;
                // The body is forwarded only when both the response and its body are non-null, and
                // it must be a String to pass the cast.
                if (requestResponse != null && requestResponse.getResponseBody() != null) {
                    hb.a_2.Y0("IBG-Core", ak.b_2.n(requestResponse, new StringBuilder("migrateUUID request Succeeded, Response code: "), "IBG-Core", "Response body: ").append(requestResponse.getResponseBody()).toString());
                    ((tk.e_2) this.first).p((String) requestResponse.getResponseBody());
                }
                return;
        }
    }

    @Override
    public final void t(Object obj) {
        switch (this.kind) {
            case 9:
                handleFailure((Throwable) obj);
                return;
            // Kind 11 only casts obj to a crash record and returns, so a crash failure triggers no
            // handling.
            case 11:
                bg.c_2 crash = (bg.c_2) obj;
                return;
            case 12:
                handleFailure((Throwable) obj);
                return;
            case 13:
                handleFailure((Throwable) obj);
                return;
            default:
                handleFailure((Throwable) obj);
                return;
        }
    }

    public TaskHandler(NpsAbstractView npsView) {
        this.kind = 16;
        x_2.m(npsView, "npsView");
        this.first = npsView;
        // Both fields hold the same view, so b returns it as a View while f, g, a and
        // getScoreDescription read it through first.
        this.second = npsView;
    }

    public final void compress(Bitmap bitmap, BufferedOutputStream outputStream) throws sl.d_2 {
        // configurations must actually be a pl.b_2, since it is cast down here.
        pl.b_2 configurations = (pl.b_2) (pl.c_2) this.first;
        // The stored float setting is scaled by 100 and truncated, so 0.5 gives a quality of 50.
        int quality = (int) (((Number) configurations.o.a(configurations, pl.b_2.B[8])).floatValue() * 100);
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.second;
        Object result;
        try {
            // Short-circuits, so compress is never called on a recycled bitmap and the result is
            // false instead.
            result = !bitmap.isRecycled() && bitmap.compress(compressFormat, quality, outputStream);
        } catch (Throwable th) {
            result = eg.a_2.E(th);
        }
        // When a Throwable is found here, it becomes the cause of the thrown sl.d_2.
        Throwable failure = cq.i_2.a(result);
        if (failure != null) {
            throw new sl.d_2(1, failure);
        }
        eg.a_2.A0(result);
        // A false result maps to null and is reported as sl.d_2 without a cause.
        Boolean compressed = (Boolean) (!((Boolean) result).booleanValue() ? null : result);
        if (compressed != null) {
            compressed.booleanValue();
        } else {
            throw new sl.d_2(1, null);
        }
    }

    public TaskHandler(pl.a_2 configurations, Bitmap.CompressFormat format) {
        // Kind 15 keeps the settings object and the output format; the one-argument constructor
        // below fills in JPEG as the format.
        this.kind = 15;
        x_2.m(configurations, "configurations");
        x_2.m(format, "format");
        this.first = configurations;
        this.second = format;
    }

    public TaskHandler(pl.a_2 configurations) {
        this(configurations, Bitmap.CompressFormat.JPEG);
    }

    @Override
    public final ImageHeaderParser.ImageType a(v7.f_2 parser) throws IOException {
        Object obj = this.first;
        e8.x_2 stream = null;
        ImageHeaderParser.ImageType imageType;
        try {
            // The stream reads the descriptor from first and uses the pool in second.
            stream = new e8.x_2(new FileInputStream(((com.bumptech.glide.load.data.n_2) obj).b().getFileDescriptor()), (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.second);
            imageType = parser.c(stream);
        } catch (Throwable th) {
            // On failure the stream is released only if it was opened; first.b() still runs and
            // the original throwable is rethrown.
            if (stream != null) {
                stream.release();
            }
            ((com.bumptech.glide.load.data.n_2) obj).b();
            throw th;
        }
        // The success path does the same cleanup as the failure path: release the stream, then
        // call first.b().
        stream.release();
        ((com.bumptech.glide.load.data.n_2) obj).b();
        return imageType;
    }

    public TaskHandler(EditText editText) {
        this.kind = 1;
        this.first = editText;
        // Kind 1 keeps a helper built on the same EditText; wrapKeyListener,
        // onCreateInputConnection and loadFromAttributes all go through its field c.
        this.second = new x3.b_2(editText);
    }

    public TaskHandler(int size, int ignored) {
        // The second int is never read; this only delegates to the single-int constructor.
        this(size);
    }

    public TaskHandler(int size) {
        this.kind = 7;
        // Kind 7 allocates a buffer of size bytes in second, and first is built over that same
        // array with size as its length.
        this.second = new byte[size];
        this.first = new com.google.crypto.tink.shaded.protobuf.o_2((byte[]) this.second, size);
    }
}
