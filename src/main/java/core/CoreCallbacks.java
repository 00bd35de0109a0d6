/*
 * Bundles several unrelated callbacks into one class, and `mode` picks the behavior in the methods
 * that branch on it. Each method casts `target` and `dependency` to the types it expects, so an
 * instance works only for the callbacks its constructor set up. For the features fetch,
 * FeatureTask uses the NetworkManager dependency and `buildFeaturesRequest`. `onSucceeded`'s
 * default branch records the fetch time, saves the features and posts two events, and `onFailed`
 * routes errors to `onFeatureRequestError`. Mode 8 drives screenshot saving and mode 9 drives
 * feature-request reporting.
 */
package core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import app.bugreport.ApmNetworkLog;
import app.cache.UriListener;
import app.core2.CoreRegistry;
import app.core3.ConfigMetadata;
import app.di.InstabugHelpers;
import app.di2.InjectableProvider;
import app.reporting.ReportTrigger;
import app.security.TaggedWrapper;
import app.text.InstabugUtils;
import app.treatment.TreatmentTimeline;
import app.util.CaptureCallback;
import app.util.LengthResettable;
import app.work2.TaskHandler;

import capture.ScreenshotCallback;

import cb.m0_2;
import cb.n0_2;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.h0;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.m_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.instabug.library.core.plugin.c_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TaskDebouncer;

import config.ConfigSource;
import config.ConfigStore;

import app.apmdb.ApmDbHandle;
import diary.DiaryProductRow;

import eventbus.Dispatcher;

import events.EncodedEvent;
import events.EventHub;
import events.FeaturesFetchedEvent;

import imaging.ImageStream;
import imaging.UploadCallbackBase;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import l.e_2;

import logging.InstabugLog;

import net.ellazo.KeyValue;
import net.ellazo.Request;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

import org.json.JSONException;

import plugins.PluginHost;

import preferences.LazyContext;

import providers.Provider;

import screenshots.ScreenshotHolder;
import screenshots.ScreenshotSaver;

import prefs.ApmStore;
import prefs.PreferencesEditor;
import streams.ErrorHolder;

import tasks.Task2;

import views.ConsentFormView;

public final class CoreCallbacks implements UploadCallbackBase, InjectableProvider, UriListener, LengthResettable, CaptureCallback, RequestCallbacks {
    /**
     * Static slot shared across threads; `volatile` makes a write by one thread visible to reads
     * on others.
     */
    public static volatile CoreCallbacks instance;
    /**
     * Mode 8 selects the screenshot branch and mode 9 the feature-request branch where methods
     * switch on it; any other value takes the default branch.
     */
    public final int mode;
    /**
     * Untyped collaborator cast per method; a mismatched object fails with ClassCastException only
     * when that method runs.
     */
    public final Object dependency;
    public final Object target;

    /**
     * Stores the same three fields as the next constructor; only the parameter order differs,
     * which keeps the two overloads distinct.
     */
    public CoreCallbacks(int mode, Object target, Object dependency) {
        this.mode = mode;
        this.target = target;
        this.dependency = dependency;
    }

    public CoreCallbacks(Object dependency, Object target, int mode) {
        this.mode = mode;
        this.dependency = dependency;
        this.target = target;
    }

    /**
     * Mode 5 pairs the database handle as target with the treatment timeline state, read once
     * here, as dependency.
     */
    public CoreCallbacks(ApmDbHandle apmDbHandle) {
        this.mode = 5;
        this.dependency = TreatmentTimeline.timelineState();
        this.target = apmDbHandle;
    }

    /**
     * Mode 0: dependency is the NetworkManager FeatureTask sends the features request with, and
     * target is a debouncer with a 2000 ms window (two seconds converted by TimeUnit).
     */
    public CoreCallbacks() {
        this.mode = 0;
        this.dependency = new NetworkManager();
        this.target = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2L));
    }

    /**
     * Mode 4 accepts `cls` only if it is a key of the key manager's map `b` or is Void.class;
     * otherwise it throws IllegalArgumentException, so no instance exists for an unsupported
     * class.
     */
    public CoreCallbacks(e_2 keyManager, Class cls) {
        this.mode = 4;
        if (((Map) keyManager.b).keySet().contains(cls) || Void.class.equals(cls)) {
            this.target = keyManager;
            this.dependency = cls;
        } else {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", keyManager.toString(), cls.getName()));
        }
    }

    /**
     * Builds a GET request to /features, adding an If-Match header with the stored config hash
     * when one exists; `build()` may throw JSONException.
     */
    public static Request buildFeaturesRequest() throws JSONException {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.path = "/features";
        requestBuilder.tokenProvider = new com.google.firebase.perf.transport.a_2(15);
        requestBuilder.method = "GET";
        // Calling getClass() makes a null `getInstance()` fail with NullPointerException before
        // metadata is read.
        LazyContext.getInstance().getClass();
        ConfigMetadata config = LazyContext.getMetadata();
        // With no metadata or a null hash, the request is sent without an If-Match header.
        if (config != null) {
            String hash = config.hash;
            if (hash != null) {
                requestBuilder.addHeader(new KeyValue("If-Match", hash));
            }
        }
        return requestBuilder.build();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Mode 8 first signals the screenshot saver that saving ended, so it is notified on
        // failure too, then logs; other modes only log the throwable's message.
        switch (this.mode) {
            case 8:
                ((ScreenshotSaver) ((ScreenshotHolder) this.target)).onSaveFinished();
                InstabugLog.error("IBG-BR", "Error occurred while saving bitmap", throwable);
                return;
            default:
                InstabugUtils.logThrowableMessage(throwable, new StringBuilder("Error while saving screenshot: "), "IBG-Core");
                return;
        }
    }

    @Override
    public final void onImageSaved(Uri uri) {
        int i = this.mode;
        Object target = this.target;
        // Mode 8 only signals the holder that saving finished; otherwise target is an optional
        // ScreenshotCallback that gets the URI after logging, and a null target is skipped.
        switch (i) {
            case 8:
                ((ScreenshotSaver) ((ScreenshotHolder) target)).onSaveFinished();
                return;
            default:
                StringBuilder sb = new StringBuilder("Saving screenshot file to: ");
                sb.append(uri.toString());
                InstabugLog.verbose("IBG-Core", sb.toString());
                ScreenshotCallback screenshotCallback = (ScreenshotCallback) target;
                if (screenshotCallback != null) {
                    screenshotCallback.onSaved(uri);
                    return;
                }
                return;
        }
    }

    /**
     * Maps the cursor's current row to an ApmNetworkLog by column name; the two external-trace
     * columns use getColumnIndexOrThrow, which throws IllegalArgumentException when a column is
     * absent.
     */
    public final ApmNetworkLog readNetworkLog(Cursor cursor) {
        ApmNetworkLog apmNetworkLog = new ApmNetworkLog();
        apmNetworkLog.id = cursor.getInt(cursor.getColumnIndex("log_id"));
        apmNetworkLog.method = cursor.getString(cursor.getColumnIndex("method"));
        apmNetworkLog.carrier = cursor.getString(cursor.getColumnIndex("carrier"));
        apmNetworkLog.errorMessage = cursor.getString(cursor.getColumnIndex("error_message"));
        apmNetworkLog.radio = cursor.getString(cursor.getColumnIndex("radio"));
        apmNetworkLog.requestBodySize = cursor.getInt(cursor.getColumnIndex("request_body_size"));
        apmNetworkLog.requestContentType = cursor.getString(cursor.getColumnIndex("request_content_type"));
        apmNetworkLog.requestHeaders = cursor.getString(cursor.getColumnIndex("request_headers"));
        apmNetworkLog.responseBodySize = cursor.getInt(cursor.getColumnIndex("response_body_size"));
        apmNetworkLog.responseCode = cursor.getInt(cursor.getColumnIndex("response_code"));
        apmNetworkLog.clientSideErrorCode = cursor.getInt(cursor.getColumnIndex("client_side_error_code"));
        apmNetworkLog.responseContentType = cursor.getString(cursor.getColumnIndex("response_content_type"));
        apmNetworkLog.responseHeaders = cursor.getString(cursor.getColumnIndex("response_headers"));
        apmNetworkLog.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
        // The stored duration replaces totalDuration only when it is larger than the value a new
        // ApmNetworkLog already holds.
        long duration = cursor.getInt(cursor.getColumnIndex("duration"));
        if (duration > apmNetworkLog.totalDuration) {
            apmNetworkLog.totalDuration = duration;
        }
        apmNetworkLog.url = cursor.getString(cursor.getColumnIndex("url"));
        // Flags are stored as integers and only exactly 1 reads as true, so 0, 2 or -1 all give
        // false.
        boolean userModified = true;
        apmNetworkLog.executedOnBackground = cursor.getInt(cursor.getColumnIndex("executed_on_background")) == 1;
        if (cursor.getInt(cursor.getColumnIndex("user_modified")) != 1) {
            userModified = false;
        }
        apmNetworkLog.userModified = userModified;
        apmNetworkLog.graphQlQueryName = cursor.getString(cursor.getColumnIndex("graph_ql_query_name"));
        apmNetworkLog.grpcMethodName = cursor.getString(cursor.getColumnIndex("grpc_method_name"));
        apmNetworkLog.serverSideErrorMessage = cursor.getString(cursor.getColumnIndex("server_side_error_message"));
        apmNetworkLog.networkLatencySpans = cursor.getString(cursor.getColumnIndex("network_latency_spans"));
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("external_trace_id");
        Long externalTraceStartTime = null;
        Long externalTraceId;
        // SQL NULL and 0 both become a null trace id, so 0 means "no id"; a stored 42 becomes Long
        // 42.
        if (cursor.isNull(columnIndexOrThrow)) {
            externalTraceId = null;
        } else {
            long traceId = cursor.getLong(columnIndexOrThrow);
            externalTraceId = traceId != 0 ? Long.valueOf(traceId) : null;
        }
        apmNetworkLog.setExternalTraceId(externalTraceId);
        // The start time follows the same rule: NULL or 0 leave it null.
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("external_trace_start_time_millis");
        if (!cursor.isNull(columnIndexOrThrow2)) {
            long startMillis = cursor.getLong(columnIndexOrThrow2);
            if (startMillis != 0) {
                externalTraceStartTime = Long.valueOf(startMillis);
            }
        }
        apmNetworkLog.externalTraceStartTimeMillis = externalTraceStartTime;
        return apmNetworkLog;
    }

    @Override
    public final void writeBitmap(Bitmap bitmap, ConsentFormView consentFormView) {
        // If the ErrorHolder has recorded an IOException, a non-null bitmap is first passed to the
        // view's release and then the stored exception is rethrown; with no recorded error the
        // method does nothing.
        try {
            IOException exception = ((ErrorHolder) this.dependency).exception;
            if (exception != null) {
                if (bitmap != null) {
                    consentFormView.release(bitmap);
                }
                throw exception;
            }
        } catch (Throwable throwable) {
            // `rethrow` lets the checked IOException escape a method that does not declare it; its
            // return value is never reached.
            throw rethrow(throwable);
        }
    }

    public final void onFeatureRequestError(Throwable throwable) {
        // Mode 9 logs and forwards the throwable to the target RequestCallbacks; any other mode
        // only logs it.
        switch (this.mode) {
            case 9:
                InstabugLog.error("IBG-FR", "sendFeatureRequest request got error: ", throwable);
                ((RequestCallbacks) this.target).onFailed(throwable);
                return;
            default:
                InstabugLog.error("IBG-Core", "Something went wrong while do fetching features request", throwable);
                return;
        }
    }

    @Override
    public final void showBitmap(Bitmap bitmap) {
        // A null bitmap or a row without an image view is ignored, and the current image is left
        // as it is.
        if (bitmap != null) {
            ImageView imageView = ((DiaryProductRow) this.target).imageView;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public final void onComplete() {
        // Reports a capture that finished without a URI by passing null to the same static handler
        // `onUriReady` uses.
        PluginHost pluginHost = (PluginHost) this.dependency;
        c_2 plugin = (c_2) this.target;
        // getClass() only makes a null host fail with NullPointerException, since
        // `onCaptureResult` is static.
        pluginHost.getClass();
        PluginHost.onCaptureResult(null, plugin);
    }

    @Override
    public final Object get() {
        // Builds a new ConfigStore on every call from the Context given by the target provider and
        // the ConfigSource given by the dependency provider.
        return new ConfigStore((Context) ((Provider) this.target).get(), (ConfigSource) ((Provider) this.dependency).get());
    }

    @Override
    public final void onUriReady(Uri uri) {
        PluginHost pluginHost = (PluginHost) this.dependency;
        c_2 plugin = (c_2) this.target;
        pluginHost.getClass();
        // Passes the ready URI and the target plugin to PluginHost's static capture handler.
        PluginHost.onCaptureResult(uri, plugin);
    }

    public final Uri resolveSharedUri() {
        // Delegates to the Task2 dependency with target as the Context and casts the result to
        // Uri.
        return (Uri) ((Task2) this.dependency).resolve((Context) this.target);
    }

    /**
     * Parses `serializedFormat` through the key manager's dispatcher, validates it, derives a
     * message with `decode`, serializes that message to bytes, and packs the string from g(),
     * those bytes and the value from l() into a new n0_2. A parse failure (h0) surfaces as
     * GeneralSecurityException.
     */
    public final n0_2 encryptProto(m_2 serializedFormat) throws GeneralSecurityException {
        e_2 keyManager = (e_2) this.target;
        try {
            TaggedWrapper taggedWrapper = new TaggedWrapper(keyManager.k(), 22);
            b0_2 readFrom = ((Dispatcher) taggedWrapper.value).readFrom(serializedFormat);
            ((Dispatcher) taggedWrapper.value).validate(readFrom);
            b0_2 decode = ((Dispatcher) taggedWrapper.value).decode(readFrom);
            y_2 builder = n0_2.w();
            String keyType = keyManager.g();
            builder.c();
            n0_2.p((n0_2) builder.e, keyType);
            decode.getClass();
            l_2 bytes;
            try {
                // The array is sized by `decode.a()`; if the output's c and d differ after
                // writing, IllegalStateException is thrown instead of wrapping a partly written
                // array.
                TaskHandler pair = new TaskHandler(decode.a(), 0);
                decode.e((o_2) pair.first);
                o_2 output = (o_2) pair.first;
                if (output.c - output.d != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                bytes = new l_2((byte[]) pair.second);
            } catch (IOException e) {
                // An IOException during serialization becomes unchecked, with a message from
                // `decode.c` that names ByteString.
                throw new RuntimeException(decode.c("ByteString"), e);
            }
            builder.c();
            n0_2.q((n0_2) builder.e, bytes);
            m0_2 materialType = keyManager.l();
            builder.c();
            n0_2.r((n0_2) builder.e, materialType);
            return (n0_2) builder.a();
        } catch (h0 e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    @Override
    public final void resetLength() {
        ImageStream imageStream = (ImageStream) this.target;
        // Locking the stream object serializes this write with any code that also synchronizes on
        // it; a 4096-byte buffer sets markLimit to 4096.
        synchronized (imageStream) {
            imageStream.markLimit = imageStream.buffer.length;
        }
    }

    @Override
    public final void onSucceeded(Object result) {
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            // The result is a RequestResponse, and target receives true only for code 200 with a
            // non-null body: 200 with an empty body gives true, and 204 gives false.
            case 9:
                RequestResponse requestResponse = (RequestResponse) result;
                StringBuilder sb = new StringBuilder("sendFeatureRequest request Succeeded, Response code: ");
                InstabugLog.verbose("IBG-FR", InstabugUtils.appendResponseCode(requestResponse, sb, "IBG-FR", "Sending feature request Response body: ").append(requestResponse.getResponseBody()).toString());
                ((RequestCallbacks) target).onSucceeded(Boolean.valueOf(requestResponse.getResponseCode() == 200 && requestResponse.getResponseBody() != null));
                return;
            default:
                // The result is the features body as a String, and null is only logged; here
                // dependency must be a CoreRegistry and target a Context.
                String str = (String) result;
                Object dependency = this.dependency;
                try {
                    if (str == null) {
                        InstabugLog.warn("IBG-Core", "Features response is null");
                    } else {
                        CoreRegistry coreRegistry = (CoreRegistry) dependency;
                        long currentTimeMillis = System.currentTimeMillis();
                        Context context = (Context) target;
                        coreRegistry.getClass();
                        ApmStore sharedPrefs = InstabugHelpers.getSharedPrefs(context, "instabug");
                        // If the "instabug" prefs are unavailable, the fetch time is not stored
                        // but the features are still saved and posted.
                        if (sharedPrefs != null) {
                            PreferencesEditor preferencesEditor = (PreferencesEditor) sharedPrefs.edit();
                            // The timestamp is written before saveFeatures, so LAST_FETCHED_AT is
                            // kept even if saving then throws JSONException.
                            preferencesEditor.putLong("LAST_FETCHED_AT", currentTimeMillis);
                            preferencesEditor.apply();
                        }
                        InstabugLog.debug("IBG-Core", "Features fetched successfully");
                        // Features are saved before both events are posted; keep that order if
                        // listeners read the stored features. The fetched event carries them.
                        coreRegistry.saveFeatures(str);
                        EncodedEvent encodedEvent = new EncodedEvent(str);
                        Dispatcher dispatcher = EventHub.bus;
                        dispatcher.post(encodedEvent);
                        FeaturesFetchedEvent.setConfig(str);
                        dispatcher.post(FeaturesFetchedEvent.INSTANCE);
                        coreRegistry.getClass();
                        ConfigMetadata metadata = CoreRegistry.loadMetadata();
                        // Null metadata skips the trigger; only metadata present with `enabled`
                        // false starts ReportTrigger(3).
                        if (metadata != null && !metadata.enabled) {
                            new ReportTrigger(3).start();
                        }
                    }
                    return;
                } catch (JSONException e) {
                    InstabugLog.error("IBG-Core", "Something went wrong while parsing fetching features request's response", e);
                    return;
                }
        }
    }

    @Override
    public final void onFailed(Object error) {
        // Both branches call `onFeatureRequestError`, which branches on mode itself; `error` must
        // be a Throwable or the cast throws ClassCastException.
        switch (this.mode) {
            case 9:
                onFeatureRequestError((Throwable) error);
                return;
            default:
                onFeatureRequestError((Throwable) error);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; callers write
        // "throw rethrow(t)" so the compiler treats that path as ending.
        throw (T) throwable;
    }
}
