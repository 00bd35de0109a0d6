/*
 * Implements many small callback interfaces in one class, and its int type field, fixed at
 * construction, picks what each switch-based method does. The static ANR helpers go in a set
 * order: parseThreadDump turns a raw thread dump stream into one main-thread JSON object and a
 * capped thread array. createAnrFromStream or createAnr wraps that data in an AnrReport and fills
 * its metadata. They then save the metadata to an "anr_state" file and attach visual user steps
 * and URI files. onCreate runs schema migrations, rebuilding a table through createTable,
 * copyTableData, dropTable and renameTable in that order. The other members detect an arrow, line
 * or shape in a drawn path, build launch-time metric maps, read cursors, and create executors,
 * streams and crypto primitives.
 */
package app.provider;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import analytics.SessionAnalytics;

import anr.AnrListener;
import anr.AnrType;
import anr.detection.BlankStringPredicate;
import anr.detection.LineBuffer;
import anr.detection.LineStreamFlow;
import anr.detection.StacktraceLineCoroutine;
import anr.detection.ThreadDumpParser;
import anr.detection.TokenFactory;

import app.bugreport.AppLaunchStageDetails;
import app.bugreport.LaunchStage;
import app.constants.EnumNameMapper;
import app.core2.AppContext;
import app.core2.FeatureState;
import model.AttachmentType;
import app.core3.CrashMetadata;
import app.core3.MetadataBuilder;
import app.crash.ComposeHelper;
import app.crashdata.ErrorInfo;
import app.crashdata.MainThreadData;
import app.crashdata.ThreadSnapshot;
import app.dairy.support.FarmConstants;
import app.database.EncryptedCursor;
import app.db.DatabaseCallback;
import app.db.mapper.CursorListParser;
import app.di.CoreServices;
import app.di.providers.ReportCallback;
import app.di2.InjectableProvider;
import app.lazy.LazyServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.PrefsEntry;
import app.repro.Analytics;
import app.repro.ScreenshotStorage;
import app.reporting.TaskHandler;
import app.rensafen.RensaFenSettings;
import app.obdavan.ComposeObdaVanModel;
import app.text.LogCache;
import app.text.OffsetPacker;
import app.threading.ForwardingExecutor;
import app.trace.ActivityActions;
import app.treatment.TreatmentServices;
import app.treatment.ValueProvider;
import app.util.ActivityUtils;
import app.util3.AppUtils;
import app.util3.ContextualCallback;
import app.validation.LogEvent;

import callbacks.CallbackSet;

import common.LazyValue;
import app.base.Outcome;
import kotlin.Pair;

import compose.trace.ConfigParser;

import com.google.crypto.tink.subtle.EngineWrapper;

import db.UnitValue;

import device.DeviceInfo;

import diagnostics4.SdkEventsContract;

import events.KeyCount;

import kotlin.ResultKt;

import files.FileLocator;

import generators.JsonValueFormatter;
import generators.ReaderSource;

import geometry.PointUtils;

import hardware.DeviceProperties;

import identity.DeviceIdHolder;

import kotlinx.coroutines.c0_2;

import loader.DataLoader;
import loader.FileDataLoaderFactory;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.StreamOpener;
import loader.UriDataLoader;

import logging.SdkLog;

import options.DeviceInfoOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pools.ThreadPool;

import prefs.PreferencesProvider;

import anr.AnrReport;

import reporting.ErrorReporter;

import sequences.FilteredFlow;
import sequences.FlowBuilders;

import preferences.LazyContext;
import preferences.UiConfig;

import shapes.PathAnalyzer;
import shapes.PathMatch;
import shapes.PathUtils;

import kotlin.text.StringsKt;

import support.SystemServices;

import tasks.TaskCallbacks;

import threading.ErrorHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;

public final class SdkCallbacks implements TaskCallbacks, DatabaseCallback, ErrorHandler,
        LoaderFactory, StreamOpener, EngineWrapper, CallbackSet, InjectableProvider,
        UnitValue, CursorListParser, ValueProvider, ActivityActions {

    public static SdkCallbacks instance;
    /**
     * Chooses the branch taken by build, getColumns, createTable, copyTableData, onCreate, get and
     * getInstance; the no-argument constructor sets 10 and the Object constructor sets 16.
     */
    public int type;

    /**
     * Builds the device description for a report from the OS name, manufacturer, model, device id,
     * app version and SDK version; only the manufacturer depends on whether an app context exists.
     */
    public static DeviceInfo buildDeviceInfo(
            DeviceInfoOptions deviceInfoOptions
    ) {

        String osName = ComposeHelper.getOs();
        Intrinsics.checkNotNullExpressionValue(osName,  "getOS()");


        // Stays null when AppContext has no context yet, so DeviceInfo must accept a missing
        // manufacturer.
        String manufacturer = null;
        Context context = AppContext.getContext();
        if (context != null) {
            manufacturer = ComposeHelper.getManufacturer(context);
        }



        String deviceType;
        // Emulators get the model prefixed with "Emulator - ", so a real device and an emulator of
        // the same model report different device types.
        if (DeviceProperties.isEmulator()) {
            deviceType = "Emulator - " + DeviceProperties.getDeviceModel();
        } else {
            deviceType = DeviceProperties.getDeviceModel();
            Intrinsics.checkNotNullExpressionValue(deviceType,  "getDeviceType()");
        }

        String id = DeviceIdHolder.provider.getId();
        String versionName = ComposeHelper.getAppVersion(AppContext.getContext());
        String currentSdkMajorVersion = ComposeHelper.getSdkVersion(AppContext.getContext());

        // The SDK version string is a fixed literal here, while the app version and major SDK
        // version are read from the current context.
        return new DeviceInfo(id, osName, deviceType,manufacturer, "12.9.0", versionName,currentSdkMajorVersion);
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object data) {
        // The data must be an AssetFileDescriptor, or the cast throws ClassCastException; passing
        // its start offset and length limits the retriever to that slice of the file.
        AssetFileDescriptor afd = (AssetFileDescriptor) data;
        retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public DataLoader build(LoaderRegistry multiModelLoaderFactory) {
        // Type 13 builds a file loader around a ContextualCallback that holds this object and 14;
        // every other type wraps the registry's Uri-to-InputStream loader.
        switch (this.type) {
            case 13:
                return new FileDataLoaderFactory(new ContextualCallback(this, 14), 0);
            default:
                return new UriDataLoader(multiModelLoaderFactory.getLoader(Uri.class, InputStream.class), 0);
        }
    }

    /**
     * Builds an ANR report from a thread dump stream. The dump becomes the report's thread object
     * and thread list, and the background flag sets both the message and the AnrType.
     */
    public static AnrReport createAnrFromStream(Context context,
                                                FileInputStream stream,
                                                CrashMetadata metadata,
                                                AnrListener callback,
                                                String threadName, File currentDirectory, boolean isBgAnr)
            throws JSONException {
        // The same text is used as the report message and passed to parseThreadDump as the
        // exception text of the main-thread error.
        String error = !isBgAnr ? "ANRError: Application Not Responding for at least 5000 ms." : "An ANR is detected while the app is in the background.";

        AnrType anrType = isBgAnr ? AnrType.BG_ANR : AnrType.ANR;
        Pair report = parseThreadDump(stream, error);
        // The current time in milliseconds is the report id and also names the "ANR" directory
        // where the state file is written below.
        String threadId = String.valueOf(System.currentTimeMillis());
        AnrReport anr = new AnrReport(
                threadId,
                ((JSONObject) report.getFirst()).toString(),
                ((JSONArray) report.getSecond()).toString(),
                error,
                metadata,
                callback);

        anr.threadName = threadName;
        anr.anrType = anrType;

        // Without metadata, the background app state, visual user steps and saved state are all
        // skipped, but URI attachments are still added.
        if (anr.metadata != null) {
            if (anrType == AnrType.BG_ANR) {
                anr.metadata.appState = "background";
            }
            attachVisualUserSteps(anr, context, currentDirectory);
            saveAnrState(context, anr.metadata, FileLocator.getDirectory(context, "ANR", threadId));
        }
        attachUriFiles(context, anr);
        return anr;
    }

    /**
     * Returns a Pair of (main-thread object, array of thread entries). Each thread entry holds its
     * stack trace and dropped frame count, and the main-thread object also carries an error block
     * and counts of dropped and terminated threads. The first main thread found counts as the
     * crashing thread and is always kept; every other thread is kept only while the array is below
     * the configured limit.
     */
    public static Pair parseThreadDump(InputStream threadDumpStream, String anrMsg) throws JSONException {
        // Both caps come from the shared config: the most thread entries to keep and the most
        // stack frames per thread, with 200 and 100 passed as the defaults.
        int threadsSize = ReportCallback.getConfig().limits.getLimit(200);
        int stackTraceSize = ReportCallback.getConfig().limits.getLimit(100);
        JSONArray threads = new JSONArray();
        JSONObject firstThread = new JSONObject();
        LineBuffer lineBuffer = new LineBuffer();
        LineStreamFlow lineStreamFlow = new LineStreamFlow(threadDumpStream, lineBuffer, null);

        // Reads the stream as lines, filters them with the blank-string predicate and turns them
        // through the token factory into a lazy sequence in which each item is one
        // ThreadDumpParser.
        Iterator it = FlowBuilders.toSequence(new FilteredFlow(JsonValueFormatter.createReader(new ReaderSource(lineStreamFlow, 3)), false, BlankStringPredicate.instance), TokenFactory.instance).iterator();

        boolean hasCrashingThread = false;
        // Counts every thread read, not only the ones dropped; the dropped figure is derived from
        // it at the end.
        int droppedThreads = 0;
        int terminatedThreads = 0;

        while (it.hasNext()) {
            ThreadDumpParser td = (ThreadDumpParser) it.next();

            Intrinsics.checkNotNullParameter(td, "threadObject");
            droppedThreads++;
            // Only the first main thread qualifies, so a second thread that reports itself as main
            // is handled like any other thread.
            boolean isCrashingThread = td.isMainThread() && !hasCrashingThread;

            Object obj = td.attrsMatcher.getValue();

            Intrinsics.checkNotNullExpressionValue(obj, "<get-attrsMatcher>(...)");
            final Matcher matcher = (Matcher) obj;
            Object invoke;
            try {
                // Group 4 of the thread's attribute match is compared with "TERMINATED", ignoring
                // case; a missing group counts as not terminated.
                String group = matcher.group(4);
                invoke = group != null ? StringsKt.equals(group, Thread.State.TERMINATED.name(), true) : false;
            } catch (Throwable th) {
                invoke = ResultKt.createFailure(th);
            }

            // A failure while reading the group, such as no match being available, is treated as
            // not terminated rather than ending the parse.
            if (Outcome.exceptionOrNull(invoke) != null) {
                invoke = false;
            }

            // Terminated threads are counted and left out of the array, unless one is the crashing
            // thread.
            if (((Boolean) invoke) && !isCrashingThread) {
                terminatedThreads++;
            } else {
                // Until the crashing thread is found, one slot is held back for it. With a cap of
                // 200, other threads stop at 199, so a main thread that comes late still fits as
                // the 200th entry.
                int threadsLimit = hasCrashingThread ? threadsSize : threadsSize - 1;
                boolean shouldBreakLoop = threads.length() >= threadsLimit;

                // The crashing thread is added even when the array is already full; any other
                // thread is skipped once the limit is reached.
                if (isCrashingThread || !shouldBreakLoop) {
                    JSONObject firstThreadDump = new JSONObject();
                    JSONObject threadJson = td.toJson();

                    // Returns the formatted trace cut to stackTraceSize frames and the number of
                    // frames left out, which is stored as droppedFrames.
                    Pair threadStackTrace = ThreadDumpParser.buildStacktrace(td, stackTraceSize, null, 2);
                    String formattedTrace = (String) threadStackTrace.getFirst();

                    int droppedLines = ((Number) threadStackTrace.getSecond()).intValue();
                    boolean isMain = td.isMainThread() && !hasCrashingThread;
                    threadJson.put("isMain", isMain);
                    // Entries in the thread array always carry isCrashing false; the crashing
                    // thread is described separately in the first object.
                    threadJson.put("isCrashing", false);
                    threadJson.put("stackTrace", formattedTrace);
                    threadJson.put("droppedFrames", droppedLines);
                    firstThreadDump.put("thread", threadJson);
                    threads.put(firstThreadDump);

                    // The first object is rebuilt from scratch for the crashing thread, so its
                    // thread data and error block always describe the same thread.
                    if (isCrashingThread) {
                        firstThread = new JSONObject();
                        firstThread.put("thread", td.toJson());

                        JSONObject error = new JSONObject();
                        error.put("name", "ANRError: Application Not Responding for at least 5000 ms.");
                        error.put("exception", anrMsg);
                        // This trace is built with a limit of 0 and the ANR message, which differs
                        // from the capped trace stored in the thread array.
                        error.put("stackTrace", ThreadDumpParser.buildStacktrace(td, 0, anrMsg, 1).first);
                        StacktraceLineCoroutine stacktraceLineCoroutine = new StacktraceLineCoroutine(td, null);
                        String location = null;
                        // Takes the first stack-trace line of the thread, if there is one; the
                        // second value of that pair is the location text.
                        Pair value = (Pair) FlowBuilders.firstOrNull(new ReaderSource(stacktraceLineCoroutine, 3));
                        if (value != null) {
                            location = (String) value.getSecond();
                            if (location != null) {
                                // A location without a colon gets a line suffix appended: "Native
                                // Method" becomes "Native Method:-2", and any other text such as
                                // "Foo.java" becomes "Foo.java:-1".
                                final Pattern compiledPattern = Pattern.compile("(.*):(.*)");
                                Intrinsics.checkNotNullExpressionValue(compiledPattern, "compile(pattern)");
                                boolean matches = compiledPattern.matcher(location).matches();
                                if (!matches) {
                                    boolean isNative = StringsKt.equals(location, "Native Method", true);
                                    int nativeLength = isNative ? -2 : -1;
                                    location = location + ":" + nativeLength;
                                }
                            }
                        }
                        // The error has no location field when the thread has no stack lines or
                        // the first line gives no location.
                        if (location != null) {
                            error.put("location", location);
                        }
                        firstThread.put("error", error);
                    }

                    // Once set, this stays true, so the reserved slot is freed and later main
                    // threads are not treated as crashing.
                    hasCrashingThread = isCrashingThread || hasCrashingThread;
                }
            }
        }

        // Threads read, minus terminated, minus kept, gives those cut by the limit: 250 read, 3
        // terminated and 200 kept report 47 dropped. If no main thread was found, the first object
        // holds only these two counters.
        firstThread.put("droppedThreads", droppedThreads - terminatedThreads - threads.length());
        firstThread.put("terminatedThreads", terminatedThreads);
        return new Pair(firstThread, threads);
    }

    /**
     * Builds an ANR report from the live main-thread snapshot instead of a dump stream, then fills
     * metadata from the session, user and feature settings before saving and attaching files. It
     * returns null when there is no app context.
     */
    public static AnrReport createAnr(String threadName, String msg, AnrListener callback) {
        Context context = AppContext.getContext();
        if (context == null) {
            SdkLog.logWarning("IBG-CR", "Couldn\'t create a new instance of ANR due to a null context.");
            return null;
        }

        MainThreadData mainThreadData = MainThreadData.instance;

        ErrorInfo errorInfo = new ErrorInfo("ANRError: Application Not Responding for at least 5000 ms.", threadName);
        // The thread object and thread array strings both come from one snapshot, so the report's
        // two thread fields are consistent with each other.
        ThreadSnapshot threadSnapshot = new ThreadSnapshot(mainThreadData, errorInfo, null, 60);
        String threadObjectStr = threadSnapshot.threadsObject.toString();
        String threadArrayStr = threadSnapshot.threadsArray.toString();

        // A timestamp id as in createAnrFromStream; it later names the "ANR" directory through
        // anr.id.
        String anrUUID = String.valueOf(System.currentTimeMillis());
        CrashMetadata metadata = CrashMetadata.create(context);
        AnrReport anr = new AnrReport(anrUUID, threadObjectStr, threadArrayStr, msg, metadata, callback);

        if (anr.metadata != null) {
            Context context2 = AppContext.getContext();
            FeatureState userEventsFeatureState = FeatureState.ENABLED;
            // User events are attached only when a context exists, isSafeContext returns false for
            // it and the USER_EVENTS feature is enabled.
            if (context2 != null && !ActivityUtils.isSafeContext(context2)
                    && com.bumptech.glide.d_2.L("USER_EVENTS") == userEventsFeatureState) {
                try {
                    anr.metadata.userEvents =
                            LogEvent.toJsonArray(
                                    LogCache.getInstance().getRecentEntries(anr.metadata.sessionId)).toString();
                } catch (JSONException err) {
                    // A JSON failure is logged and the report goes on without user events.
                    SdkLog.logError("IBG-CR", "Got error while parsing user events logs", err);
                }
            }

            LazyContext.getInstance();

            UiConfig.getInstance();

            LazyContext.getInstance();

            anr.metadata.userEmail = LazyContext.getUserEmail();

            // Device info is built for the report's session id, so it matches the session the
            // metadata was created for.
            anr.metadata.deviceInfo = MetadataBuilder.build(anr.metadata.sessionId);
            // User attributes and SDK logs are each copied only when their own feature state is
            // ENABLED; otherwise those fields keep their previous values.
            if (com.bumptech.glide.d_2.L("USER_DATA") == userEventsFeatureState) {
                LazyContext.getInstance();
                anr.metadata.userAttributes = LazyContext.getUserAttributes();
            }

            if (com.bumptech.glide.d_2.L("INSTABUG_LOGS") == userEventsFeatureState) {
                anr.metadata.sdkLogs = OffsetPacker.getLogs();
            }

            anr.metadata.appConfig = PreferencesProvider.getSettings();

            LazyValue configLazy = LazyServiceHolder.configLazy;

            // Both settings are read from the same settings object, cast to RensaFenSettings; the
            // cast fails if another type is returned.
            if (((RensaFenSettings) ReportCallback.getSettings()).isRensaFenEnabled()) {
                anr.metadata.collectInfo();
            }

            if (((RensaFenSettings) ReportCallback.getSettings()).isReproScreenshotsAvailable()) {
                // Visual user steps come from the screenshot cache directory;
                // attachVisualUserSteps does nothing when that directory is null.
                attachVisualUserSteps(anr, context, ((ScreenshotStorage) CoreServices.getCacheProvider()).getDir());
            }

            CrashMetadata crashMetadata = anr.metadata;

            LazyContext.getInstance();

            UiConfig.getInstance();

            ErrorReporter.report(crashMetadata, new androidx.biometric.t_2(11));
            // Must run after all metadata fields are set, since the saved state is the metadata's
            // JSON at this moment.
            saveAnrState(context, anr.metadata, FileLocator.getDirectory(context, "ANR", anr.id));
        }
        // Runs even when metadata is null, so a report without metadata still gets its URI
        // attachments.
        attachUriFiles(context, anr);
        return anr;
    }

    /**
     * Writes the metadata JSON to "anr_state" under the given directory through a task handler of
     * kind 13 and keeps what get() returns as the metadata's stateFile.
     */
    public static void saveAnrState(Context context, CrashMetadata metadata, File currentDirectory) {
        File anrMetadataFile = FileLocator.resolveChild(currentDirectory, "anr_state");
        metadata.stateFile = ContextualCallback.newInstance(context).submit(new TaskHandler(13, anrMetadataFile, metadata.toJson())).get();
    }

    /**
     * Each entry of the attachment map gives a Uri key and a path, both passed to c0_2.g0; a
     * non-null result is added as a file attachment with the flag false. A null or empty map adds
     * nothing.
     */
    public static void attachUriFiles(Context context, AnrReport anr) {
        String path;
        if (com.bumptech.glide.d_2.K() != null &&
                com.bumptech.glide.d_2.K().size() >= 1) {
            for (Map.Entry attachment : (Set<Map.Entry>) com.bumptech.glide.d_2.K().entrySet()) {
                Uri key = (Uri) attachment.getKey();
                path = (String) attachment.getValue();
                Uri uri = c0_2.g0(context, path, key);
                if (uri != null) {
                    anr.attachments.add(
                            uri, AttachmentType.ATTACHMENT_FILE, false);
                }
            }
        }
    }

    /**
     * Resolves the visual user steps file for this report from the cache directory and the
     * report's "ANR" directory. The Pair holds the path string, or null when there is none, and
     * the flag stored with the attachment.
     */
    public static void attachVisualUserSteps(AnrReport anr, Context context, File cacheDir) {
        if (cacheDir == null) {
            return;
        }
        Pair vusPath = FileLocator.resolveFile(context, anr.id, FileLocator.getDirectory(context,
                "ANR", anr.id), cacheDir);

        if (vusPath.getFirst() == null) {
            return;
        }
        // The path string is parsed as a Uri, so it must be a valid Uri string.
        anr.attachments.add(Uri.parse((String) vusPath.getFirst()), AttachmentType.VISUAL_USER_STEPS, (Boolean) vusPath.getSecond());
    }

    /**
     * Adds the activity creation stage to the start metrics. A start at 1000 and an end at 1600
     * give "ac_on_c_mus" = "600", and a missing stage gives "0" for both keys.
     */
    public static HashMap<String, String> buildActivityMetrics(
            Map<LaunchStage, AppLaunchStageDetails> stages,
            ApplicationDetails appDetails) {

        HashMap<String, String> activityScreenLoadedEvent = buildAppStartMetrics(stages, appDetails);

        AppLaunchStageDetails activityCreation = stages.get(LaunchStage.ACTIVITY_CREATION);

        activityScreenLoadedEvent.put(
                "ac_on_c_mus_st",
                String.valueOf(activityCreation != null ? activityCreation.stageStartTimeStampMicro : 0L)
        );

        activityScreenLoadedEvent.put(
                "ac_on_c_mus",
                String.valueOf(activityCreation != null ? activityCreation.stageEndTimeMicro - activityCreation.stageStartTimeMicro : 0L)
        );

        return activityScreenLoadedEvent;
    }

    public static HashMap<String, String> buildAppStartMetrics(
            Map<LaunchStage, AppLaunchStageDetails> stages,
            ApplicationDetails applicationDetails) {

        // All values are stored as strings, so timestamps and durations are converted with
        // String.valueOf.
        HashMap<String, String> activityScreenLoadedEvent = new HashMap<>();

        AppLaunchStageDetails activityStart = stages.get(LaunchStage.ACTIVITY_START);

        activityScreenLoadedEvent.put(
                "ac_on_st_mus_st",
                String.valueOf(activityStart != null ? activityStart.stageStartTimeStampMicro : 0L)
        );

        // Duration is the end time minus the start time of the same stage; the start timestamp is
        // stored under its own key.
        activityScreenLoadedEvent.put(
                "ac_on_st_mus",
                String.valueOf(activityStart != null ? activityStart.stageEndTimeMicro - activityStart.stageStartTimeMicro : 0L)
        );


        // The "eal_mus" key is present only when ealEnabled is set, and then always holds "0".
        if (applicationDetails.ealEnabled) {
            activityScreenLoadedEvent.put(
                    "eal_mus",
                    "0"
            );
        }

        return activityScreenLoadedEvent;
    }

    /**
     * Each tag getter returns one of the FarmConstants labels and each options getter returns one
     * of its option lists, without copying them.
     */
    public static String getPrimaryTag() {
        return FarmConstants.melvomexApplicationLabel;
    }

    public static List getQuaternaryOptions() {
        return FarmConstants.quaternaryOptions;
    }

    public static List getTertiaryOptions() {
        return FarmConstants.tertiaryOptions;
    }

    public static List getPrimaryOptions() {
        return FarmConstants.primaryOptions;
    }

    public static String getSecondaryTag() {
        return FarmConstants.feedApplicationLabel;
    }

    public static String getTertiaryTag() {
        return FarmConstants.nitrogenApplicationLabel;
    }

    public static List getSecondaryOptions() {
        return FarmConstants.secondaryOptions;
    }

    public static String getQuaternaryTag() {
        return FarmConstants.fertiliserProductLabel;
    }

    // Compares the drawn path with an arrow template rotated in 10-degree steps and with two basic
    // shapes; the result type stays 5 when nothing matches closely enough.
    public static androidx.viewpager2.widget.c_2 detectShape(Path path) {
        // Only fields a, b and c are set below: a is 1 to 5, b takes a rotation and c takes an
        // angle for the line and shape cases.
        androidx.viewpager2.widget.c_2 result = new androidx.viewpager2.widget.c_2();
        PathAnalyzer analyzer = new PathAnalyzer(path);
        // Match type 3 here and type 2 further down set result.a to 3 and 2 when they win.
        PathMatch shapeMatch = analyzer.matchShape(3);
        Path sourcePath = analyzer.sourcePath;
        ArrayList arrowMatches = new ArrayList<>();
        // Template arrow: a shaft from (0,14) to (28,14), so the angle is atan2(0, 28) = 0 degrees
        // and the wings sit 9 units from the head at 225 and 135 degrees.
        PointF tail = new PointF(0.0F, 14.0F);
        PointF head = new PointF(28.0F, 14.0F);
        float headX = head.x;
        float headY = head.y;
        float tailX = tail.x;
        float angle = (float) Math.toDegrees(Math.atan2(headY - tail.y, headX - tailX));
        PointF leftWing = PointUtils.pointAtDistance(9.0F, 225.0F + angle, head);
        PointF rightWing = PointUtils.pointAtDistance(9.0F, angle + 135.0F, head);
        Path arrow = new Path();
        arrow.moveTo(tail.x, tail.y);
        arrow.lineTo(head.x, head.y);
        arrow.moveTo(leftWing.x, leftWing.y);
        arrow.lineTo(head.x, head.y);
        arrow.lineTo(rightWing.x, rightWing.y);
        // Rotates the template about (14,14), the shaft's midpoint, for 36 steps from 0 to 350
        // degrees, and stores each rotation on its match.
        for (int i = 0; i < 36; i++) {
            int degrees = i * 10;
            Path rotated = new Path(arrow);
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees, 14.0F, 14.0F);
            rotated.transform(matrix);
            PathMatch match = analyzer.compare(PathUtils.sample(rotated), sourcePath);
            match.rotation = degrees;
            arrowMatches.add(match);
        }
        // Takes the best rotation by PathMatch's own ordering, which must be Comparable.
        PathMatch bestMatch = (PathMatch) Collections.max(arrowMatches);
        int rotation = bestMatch.rotation;
        int shortArrowType = 4;
        // Outside the near-horizontal bands (0-20, 160-200 and 340-360 degrees), the best match is
        // flipped by 180 degrees when the drawn x direction disagrees with it. Rotation 90 with
        // endX <= startX picks index (90+180)/10 = 27, the 270-degree match.
        if ((rotation < 0 || rotation > 20) && (rotation > 360 || rotation < 340) && (rotation < 160 || rotation > 200)
                && (rotation <= 180 || (bestMatch.endX > bestMatch.startX ? 4 : 2) != 2)
                && (rotation >= 180 || (bestMatch.endX > bestMatch.startX ? 4 : 2) != 4)) {
            bestMatch = (PathMatch) arrowMatches.get((rotation < 180 ? rotation + 180 : rotation - 180) / 10);
            for (PathMatch match : (ArrayList<PathMatch>) arrowMatches) {
                float score = match.score;
            }
            arrowMatches.size();
        }
        PathMatch lineMatch = analyzer.matchShape(2);
        float arrowScore = bestMatch.score;
        float lineScore = lineMatch.score;
        // An arrow wins only by beating both the line and the shape strictly; otherwise the line
        // is chosen only if it beats the shape strictly, so ties go to the shape.
        if (!(arrowScore > lineScore) || !(arrowScore > shapeMatch.score)) {
            float orientation;
            if (lineScore > shapeMatch.score) {
                // A winning line with more than half missed or more than half excess is not tested
                // as a shape; the method returns type 5.
                if (!(lineMatch.missRatio > 0.5F) && !(lineMatch.excessRatio > 0.5F)) {
                    result.a = 2;
                    result.b = lineMatch.rotation;
                    orientation = lineMatch.angle;
                    result.c = orientation;
                    return result;
                }
            } else if (!(shapeMatch.missRatio > 0.5F) && !(shapeMatch.excessRatio > 0.5F)) {
                result.a = 3;
                result.b = shapeMatch.rotation;
                orientation = shapeMatch.angle;
                result.c = orientation;
                return result;
            }
        } else if (!(bestMatch.missRatio > 0.5F) && !(bestMatch.excessRatio > 0.5F) && bestMatch.distance < 100.0F) {
            // If the start and end differ by at least 10 in x or y, the result is type 1; shorter
            // strokes get type 4.
            result.a = Math.abs(bestMatch.startX - bestMatch.endX) >= 10 || Math.abs(bestMatch.endY - bestMatch.startY) >= 10 ? 1 : shortArrowType;
            result.b = bestMatch.rotation;
            return result;
        }
        result.a = 5;
        return result;
    }

    @Override
    public void handleError(Throwable th) {
    }

    @Override
    public void close(Object obj0) throws IOException {
        ((InputStream) obj0).close();
    }

    /**
     * Gives the column list that onCreate copies during a table rebuild. Type 11 returns the user
     * attributes string instead, and types other than 11 and 18 get the survey list.
     */
    @Override
    public String getColumns() {
        switch (this.type) {
            case 11:


                LazyContext.getInstance();

                return LazyContext.getUserAttributes();
            case 18:
                // The column names and their order match the type 18 table in createTable, which
                // copyTableData needs because its type 18 insert names no target columns.
                return "session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status";
            default:
                // This list has no in_app_rating, so rows copied into the rebuilt survey table get
                // its DEFAULT 0.
                return "survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale";
        }
    }

    /**
     * The table name is joined into the SQL as is; both branches use IF NOT EXISTS, so an existing
     * table is left unchanged.
     */
    public void createTable(SQLiteDatabase sQLiteDatabase, String str) {
        switch (this.type) {
            case 18:
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + str + " ( session_id TEXT," +
                        "started_at INTEGER," + "duration INTEGER,"
                        + "user_events TEXT," +
                        "user_attributes TEXT," +
                        "user_events_keys TEXT,"
                        + "user_attributes_keys TEXT," +
                        "user_email TEXT," +
                        "uuid TEXT,user_name TEXT," +
                        "os TEXT,app_token TEXT," +
                        "device TEXT," +
                        "sdk_version TEXT," +
                        "app_version TEXT," +
                        "crash_reporting_enabled INTEGER," +
                        "users_page_enabled INTEGER,"
                        + "sync_status INTEGER" +
                        " )");
                return;
            default:
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + str + " ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,in_app_rating INTEGER DEFAULT 0 ,survey_title TEXT,survey_token TEXT,conditions_operator TEXT,answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,eventIndex INTEGER,shouldShowAgain INTEGER,paused INTEGER,sessionCounter INTEGER,questions TEXT,thanks_list TEXT,targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,surveyTargeting TEXT,surveyTriggerEvent TEXT,isLocalized BOOLEAN,currentLocale TEXT,supportedLocales TEXT)");
                return;
        }
    }

    public void copyTableData(
            SQLiteDatabase sQLiteDatabase, String str, String str2, String str3) {
        switch (this.type) {
            case 18:
                // Builds "INSERT INTO <to> SELECT <cols> FROM <from>" without target columns, so
                // the columns must line up by position with the new table.
                sQLiteDatabase.execSQL(SystemServices.concat("INSERT INTO ", str2, " SELECT ", str3, " FROM ").append(str).toString());
                return;
            default:
                // Names the target columns, giving "INSERT INTO t(cols) SELECT cols FROM f", so
                // any table column not listed takes its default.
                sQLiteDatabase.execSQL(SystemServices.concat("INSERT INTO ", str2, "(", str3, ") SELECT ").append(str3).append(" FROM ").append(str).toString());
                return;
        }
    }

    /**
     * Reads "key" and "count" from each row; a missing column throws. Returns null, not an empty
     * list, when there are no rows, and always closes the cursor, even when a read fails.
     */
    public List<KeyCount> readKeyCounts(Cursor cursor) {
        // The cursor must be an EncryptedCursor, or the cast throws before the try block, and the
        // cursor is then not closed.
        EncryptedCursor encryptedCursor = (EncryptedCursor) cursor;
        try {
            ArrayList keyCounts = new ArrayList<KeyCount>();
            while (encryptedCursor.moveToNext()) {
                Pair keyColumn = SdkEventsContract.keyColumn;

                String string = encryptedCursor.getString(encryptedCursor.getColumnIndexOrThrow("key"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(getColumnIndexOrThrow(COLUMN_KEY.first))");
                int i = encryptedCursor.getInt(encryptedCursor.getColumnIndexOrThrow("count"));
                keyCounts.add(new KeyCount(string, i));
            }
            return keyCounts.isEmpty() ? null : keyCounts;
        } finally {
            encryptedCursor.close();
        }
    }

    /**
     * The name is appended directly; IF EXISTS makes dropping a missing table a no-op.
     */
    public void dropTable(SQLiteDatabase sQLiteDatabase, String str) {
        switch (this.type) {
            case 18:
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS ".concat(str));
                return;
            default:
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS ".concat(str));
                return;
        }
    }

    /**
     * Renames by joining the old and new names into one ALTER TABLE statement.
     */
    public void renameTable(
            SQLiteDatabase sQLiteDatabase, String str, String str2) {
        switch (this.type) {
            case 18:
                sQLiteDatabase.execSQL("ALTER TABLE " + str + " RENAME TO " + str2);
                return;
            default:
                sQLiteDatabase.execSQL("ALTER TABLE " + str + " RENAME TO " + str2);
                return;
        }
    }

    @Override
    public void clearAll() {
    }

    @Override
    public Class getTargetClass() {
        return InputStream.class;
    }

    /**
     * Runs the schema change for this object's type, one change per type; type 17 does nothing.
     */
    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        switch (this.type) {
            case 15:
                Intrinsics.checkNotNullParameter(sQLiteDatabase, "db");
                // Checks for the column first, so running this step again does not fail on a
                // duplicate column.
                if (!Analytics.hasColumn(sQLiteDatabase, "network_logs", "user_modified")) {
                    sQLiteDatabase.execSQL("ALTER TABLE network_logs ADD COLUMN user_modified  BOOLEAN DEFAULT 0");
                    return;
                }
                return;
            case 16:
                // No existence check here, so the column must not already exist or SQLite rejects
                // the ALTER.
                sQLiteDatabase.execSQL("ALTER TABLE user ADD COLUMN last_seen INTEGER DEFAULT 0");
                return;
            case 17:

                return;
            case 18:
                // Rebuild order matters: the data must be copied before the old table is dropped,
                // and the rename must come last so the final name is free. Type 18 selects the
                // session branches of all four helpers.
                createTable(sQLiteDatabase, "session_table_temp");
                copyTableData(sQLiteDatabase, "session_table", "session_table_temp", getColumns());
                dropTable(sQLiteDatabase, "session_table");
                renameTable(sQLiteDatabase, "session_table_temp", "session_table");
                return;
            case 19:
                SdkLog.logInfo("IBG-Core", "migration 20_21");
                // Runs only when an app context exists. A null database skips the row deletes, but
                // the attachment directory is still removed when it exists.
                if (AppContext.getContext() != null) {
                    if (sQLiteDatabase != null) {
                        SdkLog.logInfo("IBG-Core", "clearBugsAndCrashesTables");
                        sQLiteDatabase.execSQL("DELETE FROM crashes_table");
                        sQLiteDatabase.execSQL("DELETE FROM bugs_table");
                    }
                    Context context = AppContext.getContext();

                    SdkLog.logInfo("IBG-Core", "clearInstabugAttachmentDirectory started");
                    File attachmentDirectory = AppUtils.getAttachmentDirectory(context);
                    if (attachmentDirectory != null) {
                        AppUtils.deleteRecursively(attachmentDirectory);
                        SdkLog.logInfo("IBG-Core", "clearInstabugAttachmentDirectory finished");
                    }
                }
                return;
            case 20:
                // Type 20 is not 18, so createTable, getColumns and copyTableData all take their
                // survey branches for this rebuild.
                createTable(sQLiteDatabase, "surveys_table_temp");
                copyTableData(sQLiteDatabase, "surveys_table", "surveys_table_temp", getColumns());
                dropTable(sQLiteDatabase, "surveys_table");
                renameTable(sQLiteDatabase, "surveys_table_temp", "surveys_table");
                return;
            case 21:
                sQLiteDatabase.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT");
                return;
            case 22:
                // The new loading tables reference apm_ui_traces and apm_ui_loading with ON DELETE
                // CASCADE, so deleting a trace removes its loading rows and their stages.
                EnumNameMapper.executeStatements(sQLiteDatabase, "ALTER TABLE session_table ADD COLUMN stitched_session_lead BOOLEAN DEFAULT 0", "CREATE TABLE IF NOT EXISTS apm_ui_loading ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_trace_id INTEGER UNIQUE ,duration_micro INTEGER,start_timestamp INTEGER,type TEXT, FOREIGN KEY (ui_trace_id) REFERENCES apm_ui_traces(id) ON DELETE CASCADE )", "CREATE TABLE IF NOT EXISTS apm_ui_loading_stages ( id INTEGER PRIMARY KEY AUTOINCREMENT,ui_loading_metric_id INTEGER,stage TEXT,duration INTEGER, FOREIGN KEY (ui_loading_metric_id) REFERENCES apm_ui_loading(id) ON DELETE CASCADE )", "ALTER TABLE apm_network_log ADD COLUMN graph_ql_query_name TEXT");



                sQLiteDatabase.execSQL("ALTER TABLE apm_network_log ADD COLUMN server_side_error_message TEXT");
                sQLiteDatabase.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN graph_ql_query_name TEXT");
                sQLiteDatabase.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN server_side_error_message TEXT");
                return;
            default:

                // The default step adds the experiments table and column and drops two tables; a
                // null database skips it entirely.
                if (sQLiteDatabase != null) {
                    EnumNameMapper.executeStatements(sQLiteDatabase, "CREATE TABLE IF NOT EXISTS apm_experiment ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array BLOB,session_id INTEGER UNIQUE , CONSTRAINT session_id_foreign_key FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )", "ALTER TABLE apm_session_meta_data ADD COLUMN experiments_total_count  INTEGER DEFAULT 0", "DROP TABLE IF EXISTS sdk_api", "DROP TABLE IF EXISTS sdk_event");
                    return;
                }
                return;
        }
    }

     /**
      * This and the following event and capture callbacks have empty bodies, so calling them has
      * no effect.
      */
     @Override
     public void onEvent( String event) {
    }

     @Override
     public void onSizeChanged( Object object) {
    }


    @Override
     public void onNamedEvent(Activity activity, long timestamp, String eventName) {
    }

    @Override
     public void onTimedEvent(long timestamp, Activity activity) {
    }

    @Override
     public void onActivityCreated(Activity activity) {

    }

    @Override
     public void onScreenChange(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
    }

    @Override
     public void startCapture(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
    }

    @Override
     public void onUpdate(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
    }

    @Override
     public void onQueryTrace(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
    }

    @Override
     public void onRecordStart(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
    }

    @Override
     public void onRecordStop(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
    }

    @Override
     public void onSnapshot(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
    }
    @Override
     public void onValidate(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
     }


    @Override
     public void onReset(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
    }

    @Override
     public void onResumeCapture(Activity activity, androidx.emoji2.text.y_2 windowRecorder) {
    }



    @Override
    public ArrayList parse(Cursor cursor) {
        // A null or empty cursor gives null rather than an empty list; moveToFirst also places the
        // cursor on the first row for the do-while below.
        if (cursor == null || !cursor.moveToFirst()) {
            return null;
        }
        ArrayList<ComposeObdaVanModel> data = new ArrayList<>();
        // Column indices are looked up once and reused for every row.
        int composableNameColumnIndex = cursor.getColumnIndex("composable_name");
        int spansColumnIndex = cursor.getColumnIndex("spans");
        do {
            data.add(new ComposeObdaVanModel(cursor.getString(composableNameColumnIndex),
                    cursor.getString(spansColumnIndex)));
        } while (cursor.moveToNext());
        return data;
    }

    @Override
    public Object get() {
        // Type 21 wraps a new single-thread executor in a ForwardingExecutor; every other type
        // returns a ThreadPool built with 1. Each call creates a new one.
        switch (this.type) {
            case 21:

                return new ForwardingExecutor(Executors.newSingleThreadExecutor(),1);
            default:
                return new ThreadPool(1);
        }
    }

    @Override
    public Object invoke() {
        // Always a one-element array; the element is null when no session analytics object is
        // available.
        PrefsEntry[] entries = new PrefsEntry[1];
        SessionAnalytics sessionAnalytics = TreatmentServices.getSessionAnalytics();
        entries[0] = sessionAnalytics != null ? new ConfigParser(sessionAnalytics) : null;
        return entries;
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file cannot be opened; the caller owns the stream
        // and closes it, for example through close.
        return new FileInputStream(file);
    }

    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // Type 24 creates a KeyAgreement and every other type a MessageDigest. A null provider
        // uses the platform's provider lookup, and an unknown algorithm throws
        // NoSuchAlgorithmException.
        switch (this.type) {
            case 24:
                if (provider == null) {
                    return KeyAgreement.getInstance(str);
                }
                return KeyAgreement.getInstance(str, provider);
            default:
                if (provider == null) {
                    return MessageDigest.getInstance(str);
                }
                return MessageDigest.getInstance(str, provider);
        }
    }

    @Override
    public void onStop(){
    }

    @Override
    public void onPause(){
    }


    public SdkCallbacks() {
        // The default type 10 matches no explicit case, so every switch here takes its default
        // branch.
        this(10);
    }


    public SdkCallbacks(int i) {
        this.type = i;
    }

    @Override
    public void onFinish() {
    }


    public SdkCallbacks(Object unused) {
        // The argument is ignored; this sets type 16, which in onCreate adds the user table's
        // last_seen column.
        this(16);
    }
}
