/*
 * Runs a background thread that watches for a blocked main thread and builds a FatalHang record
 * when it finds one. Each pass of run calls checkMainThread, which posts a task to the main looper
 * when the shared millisecond counter is at zero, sleeps 500 ms, and compares the counter with the
 * configured sensitivity. When the threshold is reached and no debugger is attached, a thread
 * snapshot is handed to the core thread pool. createLorsaRix turns such a snapshot into a
 * FatalHang, writes its metadata to disk and adds attachments. interrupt stops the loop.
 */
package app.lorsarix;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.t_2;
import androidx.compose.ui.platform.u_2;
import androidx.lifecycle.q0_2;

import app.lifecycle.ActivityState;

import callbacks.ResultCallback;

import com.bumptech.glide.d_2;
import com.instabug.chat.TaskRunnable;

import config.ConfigProvider;

import core.AppContext;
import app.core2.FeatureState;

import crashes.CrashesServiceLocator;

import debug.DebugLog;

import device.DeviceUtils;

import disk.DiskUtils;

import serialization.UserEventsSerializer;

import app.executor.CoreExecutor;

import factory.MetadataFactory;

import files.FileHelper;

import hooks.CallbackInvoker;

import incidents.FatalHang;

import java.io.File;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.c0_2;

import common.LazyValue;
import app.base.Outcome;
import kotlin.Pair;
import kotlin.Unit;

import locator.ServiceLocator;

import log.Logger;

import metadata.IncidentMetadata;

import model.AttachmentType;
import app.core3.CrashMetadata;
import app.core3.MetadataBuilder;

import operations.DiskOperation;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.SettingsCache;
import prefs.SettingsManager;

import providers.PreferencesProvider;

import repro.ReproConfigurations;

import kotlin.ResultKt;

import screenshots.ScreenshotsDirectory;

import settings.FatalHangsConfigurationsImpl;

import kotlin.text.StringsKt;

import app.crashdata.MainThreadData;
import threads.ThreadDetails;
import threads.ThreadSnapshot;

import utils.LogsProvider;
import app.text.Strings;
import utils.UserEventsCache;

public final class LorsaRixDetector extends Thread {

    public static final int DEFAULT;
    /**
     * Set by interrupt and checked once per pass, so the loop ends after the current check
     * finishes.
     */
    public boolean stopped;
    public final ResultCallback callback;
    /**
     * Lazily created AtomicLong counting milliseconds, raised by 500 on every pass.
     */
    public final LazyValue elapsedTime;
    /**
     * Lazily created AtomicBoolean that blocks repeat reports while it is set.
     */
    public final LazyValue hangReported;
    public final q0_2 mainThreadTask;
    /**
     * Lazily yields the Handler used to post to the main looper captured in the constructor.
     */
    public final LazyValue mainHandler;

    public LorsaRixDetector(ResultCallback callback) {
        super();
        // The main looper is fetched here, on the constructing thread, and passed to the lazy
        // handler factory.
        Looper mainLooper = Looper.getMainLooper();
        this.callback = callback;
        this.elapsedTime = new LazyValue(AtomicLongInitializer.INSTANCE);
        this.hangReported = new LazyValue(AtomicBooleanInitializer.INSTANCE);
        this.mainThreadTask = new q0_2(this, 17);
        this.mainHandler = new LazyValue(new q0_2(mainLooper, 16));
    }

    static {
        DEFAULT = 0;
    }

    /**
     * Builds the FatalHang record from a thread snapshot, or logs a warning and returns null when
     * no application context is available, so callers must handle null.
     */
    public static final FatalHang createLorsaRix(ThreadSnapshot detailsSnapshot) throws JSONException {
        Context context = AppContext.getContext();
        FatalHangsConfigurationsImpl configurations = (FatalHangsConfigurationsImpl) CrashesServiceLocator.fatalHangsConfigurations.getValue();
        // Sensitivity in milliseconds; the same number is the threshold and the figure in the
        // message.
        long longValue = ((Number) configurations.sensitivity.getValue(configurations, FatalHangsConfigurationsImpl.$$delegatedProperties[1])).longValue();
        JSONObject jSONObject = detailsSnapshot.mainThreadData;
        String threadsDetails = detailsSnapshot.threadsDetails.toString();
        IncidentMetadata incidentMetadata = MetadataFactory.createIncidentMetadata();
        FatalHang lorsaRix = null;
        if (context != null) {
            lorsaRix = new FatalHang(String.valueOf(System.currentTimeMillis()), incidentMetadata);
            // For example, a sensitivity of 2000 gives "The app’s main thread was unresponsive for
            // more than 2000 milliseconds".
            lorsaRix.message = StringsKt.replace("The app’s main thread was unresponsive for more than xxx milliseconds", "xxx", String.valueOf(longValue), false);
            // Relabel the main thread's error as a fatal hang
            JSONObject optJSONObject = jSONObject.optJSONObject("error");
            if (optJSONObject != null) {
                // JSONObject.put returns the same object, so name, exception and message all land
                // on the error object itself.
                JSONObject namedError = optJSONObject.put("name", "Fatal Hang");
                if (namedError != null) {
                    JSONObject describedError = namedError.put("exception", "Fatal Hang: " + lorsaRix.message);
                    if (describedError != null) {
                        describedError.put("message", "Fatal Hang: " + lorsaRix.message);
                    }
                }
            }
            // optString never returns null, so once an error object exists its stack trace is
            // always rewritten with the hang prefix.
            String string = optJSONObject != null ? optJSONObject.optString("stackTrace") : null;
            if (string != null) {
                String string2 = Strings.concat(new StringBuilder("Fatal Hang: "), lorsaRix.message, string);
                if (optJSONObject != null) {
                    optJSONObject.put("stackTrace", string2);
                }
            }
            if (optJSONObject != null) {
                // Stores the edited error object back under error before the main-thread data is
                // serialized.
                jSONObject.put("error", optJSONObject);
            }
            lorsaRix.mainThreadData = jSONObject.toString();
            lorsaRix.threadsDetails = threadsDetails;
            ActivityState activityState = ActivityState.instance;
            Activity activity = activityState.getActivity();
            if (activity != null) {
                lorsaRix.lastActivity = activity.getClass().getName();
            }
            CrashMetadata crashMetadata = CrashMetadata.fromContext(context);
            lorsaRix.metadata = crashMetadata;
            // User events are attached only when the device check fails and the USER_EVENTS state
            // is ENABLED; a parse failure is logged and leaves userEvents unset.
            if (!DeviceUtils.isSupported(context) && d_2.L("USER_EVENTS") == FeatureState.ENABLED) {
                try {
                    crashMetadata.userEvents = UserEventsSerializer.toJson(UserEventsCache.getInstance().getEvents(crashMetadata.id)).toString();
                } catch (JSONException exception) {
                    Logger.logException("IBG-CR", "Got error while parsing user events logs", exception);
                }
            }
            SettingsManager.getInstance();
            SettingsCache.ensureLoaded();
            SettingsManager.getInstance();
            crashMetadata.sessionId = SettingsManager.getSessionId();
            crashMetadata.attachments = MetadataBuilder.build(crashMetadata.id);
            if (d_2.L("USER_DATA") == FeatureState.ENABLED) {
                SettingsManager.getInstance();
                crashMetadata.userData = SettingsManager.getUserData();
            }
            if (d_2.L("INSTABUG_LOGS") == FeatureState.ENABLED) {
                crashMetadata.logs = LogsProvider.getLogs();
            }
            crashMetadata.loggingSettings = PreferencesProvider.getLoggingSettings();
            CrashesServiceLocator locator = CrashesServiceLocator.INSTANCE;
            if (((ReproConfigurations) ConfigProvider.getReproConfigurations()).isRensaFenEnabled()) {
                crashMetadata.attachRensaFen();
            }
            SettingsManager.getInstance();
            SettingsCache.ensureLoaded();
            t_2 errorCallback = new t_2(11);
            CallbackInvoker.invoke(lorsaRix.metadata, errorCallback);
            CrashMetadata metadata = lorsaRix.metadata;
            File stateFile = FileHelper.getFile(lorsaRix.getStoragePath(context), "fatal_hang_state");
            // Writes the metadata JSON to fatal_hang_state under the record's storage path and
            // keeps the returned Uri; null content is passed when metadata is null.
            lorsaRix.metadataUri = DiskUtils.with(context).writeOperation(new DiskOperation(13, stateFile, metadata != null ? metadata.toJson() : null)).execute();
            // After the write the record keeps only the Uri, not the metadata object.
            lorsaRix.metadata = null;
            if (((ReproConfigurations) ConfigProvider.getReproConfigurations()).isReproScreenshotsEnabled()) {
                File dir = ((ScreenshotsDirectory) ServiceLocator.getCacheProvider()).getDirectory();
                if (dir != null) {
                    // The pair holds the saved path and a flag passed on with the visual steps
                    // attachment; no path means no attachment.
                    Pair savedScreenshots = FileHelper.saveFile(context, lorsaRix.id, lorsaRix.getStoragePath(context), dir);
                    String str = (String) savedScreenshots.getFirst();
                    boolean booleanValue = (Boolean) savedScreenshots.getSecond();
                    if (str != null) {
                        Uri uri = Uri.parse(str);
                        lorsaRix.attachments.add(uri, AttachmentType.VISUAL_USER_STEPS, booleanValue);
                    }
                }
            }
            if (d_2.K() != null) {
                AbstractMap abstractMap = d_2.K();
                // Each entry maps a Uri key to a string value; entries whose resolved Uri is null
                // are skipped.
                if (abstractMap.size() >= 1) {
                    LinkedHashMap linkedHashMap = d_2.K();
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        Uri key = (Uri) entry.getKey();
                        Uri uri = c0_2.g0(context, (String) entry.getValue(), key);
                        if (uri != null) {
                            lorsaRix.attachments.add(uri, AttachmentType.ATTACHMENT_FILE, false);
                        }
                    }
                }
            }
        } else {
            Logger.logWarning("FatalHang", "Couldn't create a new instance of FatalHang due to a null context.");
        }
        return lorsaRix;
    }

    /**
     * Runs one 500 ms detection pass. With sensitivity 2000 and nothing setting the counter back,
     * pass one reads 0, posts the task and leaves 500; passes two to four leave 1000, 1500 and
     * 2000, and the fourth pass reaches the threshold.
     */
    public final void checkMainThread() {
        LazyValue elapsedTime = this.elapsedTime;
        // A task goes to the main thread only when the counter starts from zero
        if (((AtomicLong) elapsedTime.getValue()).getAndAdd(500L) == 0L) {
            ((Handler) mainHandler.getValue()).post(new u_2(mainThreadTask, 4));
        }
        try {
            Thread.sleep(500L);
        } catch (Throwable throwable) {
            // An interrupt during the sleep is caught here, and the check still runs once before
            // run sees stopped.
            ResultKt.createFailure(throwable);
        }
        long elapsed = ((AtomicLong) elapsedTime.getValue()).get();
        FatalHangsConfigurationsImpl configurations = (FatalHangsConfigurationsImpl) CrashesServiceLocator.fatalHangsConfigurations.getValue();
        // The sensitivity is read on every pass, so a configuration change applies from the next
        // check.
        if (elapsed >= ((Number) configurations.sensitivity.getValue(configurations, FatalHangsConfigurationsImpl.$$delegatedProperties[1])).longValue()) {
            LazyValue hangReported = this.hangReported;
            // Hangs are not reported while a debugger is connected or awaited, since a paused main
            // thread would trip the check.
            if (!((AtomicBoolean) hangReported.getValue()).get() && !Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                DebugLog.logDebug("Fatal hang detected");
                // The reported flag is set after this block even when building or queuing the
                // snapshot throws, so each hang gets one attempt while the flag stays set.
                try {
                    ThreadSnapshot threadSnapshot = new ThreadSnapshot(MainThreadData.instance, new ThreadDetails(), null, 60);
                    CrashesServiceLocator locator = CrashesServiceLocator.INSTANCE;
                    // The snapshot work runs on the core pool, off this thread; if the pool is
                    // null the hang is dropped.
                    ThreadPoolExecutor executor = CoreExecutor.getInstance().threadPool;
                    if (executor != null) {
                        executor.execute(new TaskRunnable(6, this, threadSnapshot));
                    }
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
                ((AtomicBoolean) hangReported.getValue()).set(true);
            }
        }
    }

    @Override
    public final void interrupt() {
        // The flag is set before the thread interrupt, so a sleep cut short ends with the loop
        // condition already false.
        this.stopped = true;
        super.interrupt();
    }

    @Override
    public final void run() {
        setName("Instabug Fatal Hang detector thread");
        // A failure in a pass is logged and the loop continues; only stopped ends it.
        while (!this.stopped) {
            Object result;
            try {
                checkMainThread();
                result = Unit.INSTANCE;
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            if (Outcome.getException(result) != null) {
                Logger.logError("IBG-CR", "Error running fatal hangs check");
            }
        }
    }
}
