/*
 * Gathers unrelated static helpers together with one stateless implementation of several callback
 * interfaces. The three create*Constraints methods validate their sizes and then call
 * packConstraints, which asks getConstraintBits how many bits each side needs and packs the minima
 * and maxima into one long. getNavigatorName fills the class-keyed map in NavigatorNameCache on a
 * miss and reads from it afterwards, so that map is the only state shared between calls here. The
 * instance methods answer interface callbacks: capture blocks for a screenshot and reports to a
 * listener, determineSessionState reads survey settings, create builds a database helper and
 * onProfileInstallResult logs failures. The input and focus hooks pass their arguments through or
 * do nothing.
 */
package app.hash;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import calendar.CurrentDate;
import app.calendar.MonthCategory;

import app.capture.CaptureStrategy;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import common.CommonUtils;

import app.constants.EnumNameMapper;

import ui.unit.ConstraintsUtil;

import kotlin.coroutines.CoroutineContext;

import database.DatabaseHelper;
import database.EffluentApplicationType;
import database.HelperConfiguration;

import app.dornera.ui.RecordingPageEntry;

import events.EncodedEvent;

import app.executor.ExecutorUtils;

import kotlin.ResultKt;

import app.syvano.RecordingPage;

import features.FeatureRequestsFragment;

import framework.FrameworkDatabaseHelper;

import app.di.InstabugHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.u0_2;

import androidx.navigation.Navigator;
import navigation.NavigatorNameCache;

import prefs.Preference;

import profile.ProfileInstallCallback;

import ranges.RangeUtils;

import reactive.PendingResult;

import records.DataRecord;
import records.RecordSource;

import kotlin.jvm.internal.PropertyReference;

import kotlin.Result.Failure;
import result.Result;

import screens.ScreenNavigator;

import selection.OffsetRangeMapper;

import session.SessionState;

import settings.SurveySettings;

import kotlin.text.StringsKt;

import app.fdr.StructureData;

import sync.SyncCoroutine;

import text.EditValue;
import text.SelectionRange;
import text.StyledText;

import upload.UploadCallbackBase;

import app.util3.AppUtils;

/**
 * The class declares no instance fields, so every instance behaves the same and the static
 * instances below differ only by identity.
 */
public class HelperUtils implements CoroutineContext.Key<CoroutineContext.Element>, CaptureStrategy, FeatureRequestsFragment, EffluentApplicationType, ProfileInstallCallback {
    public static final HelperUtils DEFAULT = new HelperUtils();
    public static final HelperUtils SHARED = new HelperUtils();
    public static final HelperUtils COMMON = new HelperUtils();
    public static final HelperUtils PRIMARY = new HelperUtils();
    public static final EncodedEvent EVENT_ZERO;
    public static final EncodedEvent EVENT_FOUR;
    public static final HelperUtils STANDARD;
    public static final HelperUtils BASIC;
    public static final u0_2 FLOW_ZERO;
    public static final u0_2 FLOW_ONE;
    public static final HelperUtils SIMPLE;
    public static final HelperUtils PLAIN;

    static {
        new EncodedEvent(2);
        EVENT_ZERO = new EncodedEvent(0);
        EVENT_FOUR = new EncodedEvent(4);
        new EncodedEvent(3);
        new EncodedEvent(1);
        STANDARD = new HelperUtils();
        BASIC = new HelperUtils();
        FLOW_ZERO = new u0_2(0);
        FLOW_ONE = new u0_2(1);
        SIMPLE = new HelperUtils();
        PLAIN = new HelperUtils();
    }

    public static ScreenNavigator getNavigatorH() {
        return ScreenNavigator.NAVIGATOR_H;
    }

    public static ScreenNavigator getNavigatorI() {
        return ScreenNavigator.NAVIGATOR_I;
    }

    public static ScreenNavigator getNavigatorG() {
        return ScreenNavigator.NAVIGATOR_G;
    }

    public static ScreenNavigator getNavigatorK() {
        return ScreenNavigator.NAVIGATOR_K;
    }

    public static ScreenNavigator getNavigatorL() {
        return ScreenNavigator.NAVIGATOR_L;
    }

    public static ScreenNavigator getNavigatorM() {
        return ScreenNavigator.NAVIGATOR_M;
    }

    public static ScreenNavigator getNavigatorN() {
        return ScreenNavigator.NAVIGATOR_N;
    }

    /**
     * On API 29 and later, activity lifecycle callbacks are registered directly. On every API
     * level a headless ReportFragment is then added under a fixed tag. The tag lookup means
     * repeated calls for the same activity add no second fragment.
     */
    public static void initLifecycleDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the add at once, so the fragment is attached before this method returns rather
            // than on a later frame.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * The seven values are the java.lang.Character general categories for connector, dash, end,
     * final-quote, initial-quote, other and start punctuation. Symbols such as math or currency
     * signs, and letters, return false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static RecordingPageEntry setMonthValue(MonthCategory monthCategory, RecordingPageEntry page, Integer value) {
        return app.fdr.FdrMonthValues.setMonthValue(monthCategory, page, value);
    }

    public static void applyYesAnswer(RecordingPage recordingPage, String key) {
        app.fdr.FdrMonthValues.applyYesAnswer(recordingPage, key);
    }

    /**
     * Both null and "" give false.
     */
    public static boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /**
     * The range packs its start in the high 32 bits and its end in the low half (read through
     * SelectionRange.end). Each endpoint is passed through clampOffset with bounds 0 and the
     * text's last index, then mapped by measure to a SelectionRange. Example, not reversed: if
     * measure maps 2 to [0,5] and 8 to [6,11], the result packs (0,11). For a reversed range the
     * inner edges are taken instead, giving (5,6).
     */
    public static final long computeTextBounds(EditValue value, long range, OffsetRangeMapper measure) {
        StyledText annotated = value.text;
        // Empty text returns at once, before measure is called, because the last index would be -1
        // and no offset could be clamped into range.
        if (annotated.content.length() == 0) {
            return SelectionRange.EMPTY;
        }
        int lastIndex = StringsKt.getLastIndex(annotated.content);
        int defaultOffset = SelectionRange.DEFAULT_OFFSET;
        SelectionRange invoke = (SelectionRange) measure.invoke(CommonUtils.clampOffset((int) (range >> 32), 0, lastIndex));
        SelectionRange invoke2 = (SelectionRange) measure.invoke(CommonUtils.clampOffset(SelectionRange.end(range), 0, lastIndex));
        int start = SelectionRange.isReversed(range) ? SelectionRange.end(invoke.packed) : (int) (invoke.packed >> 32);
        return RangeUtils.packRange(start, SelectionRange.isReversed(range) ? (int) (invoke2.packed >> 32) : SelectionRange.end(invoke2.packed));
    }

    /**
     * Each bound is one less than a power of two: 8191, 32767, 65535 and 262143. Example: 1000
     * gives 13, 10000 gives 15, 40000 gives 16 and 100000 gives 18. Sizes from 262143 up throw,
     * and negative sizes fall into the 13-bit tier.
     */
    public static int getConstraintBits(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size < 262143) {
            return 18;
        }
        throw new IllegalArgumentException(ExecutorUtils.concatWithInt("Can't represent a size of ", size, " in Constraints"));
    }

    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long focus;
        int widthValue;
        int heightValue;
        int height = maxHeight;
        // When a maximum is unbounded, its minimum decides the bit budget. For example, maxHeight
        // MAX_VALUE with minHeight 0 needs only 13 bits.
        if (height == Integer.MAX_VALUE) {
            height = minHeight;
        }
        int constraintBits = getConstraintBits(height);
        int width = maxWidth;
        if (width == Integer.MAX_VALUE) {
            width = minWidth;
        }
        int constraintBits2 = getConstraintBits(width);
        // The width and height fields must fit together in 31 bits. Example: 100x100 uses 13+13=26
        // bits and passes, while 100000x100000 needs 18+18=36 bits and throws.
        if (constraintBits + constraintBits2 > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + width + " and height of " + height + " in Constraints");
        }
        // The width's bit count picks the two-bit focus code stored in the lowest bits: 13 gives
        // 3, 15 gives 2, 16 gives 0 and 18 gives 1. The code later selects the height shift from
        // ConstraintsUtil.SHIFTS.
        if (constraintBits2 == 13) {
            focus = 3;
        } else if (constraintBits2 == 15) {
            focus = 2;
        } else if (constraintBits2 == 16) {
            focus = 0;
        } else if (constraintBits2 != 18) {
            throw new IllegalStateException("Should only have the provided constants.");
        } else {
            focus = 1;
        }
        // Unbounded maxima are stored as 0, bounded ones shifted up by one
        if (maxWidth == Integer.MAX_VALUE) {
            widthValue = 0;
        } else {
            widthValue = maxWidth + 1;
        }
        if (maxHeight == Integer.MAX_VALUE) {
            heightValue = 0;
        } else {
            heightValue = maxHeight + 1;
        }
        int shift = ConstraintsUtil.SHIFTS[(int) focus];
        // The layout is: focus in bits 0-1, minWidth from bit 2, minHeight at the focus shift, the
        // stored maxHeight 31 bits above that, and the stored maxWidth from bit 33. Example: exact
        // 100x50 gives focus 3, with maxWidth stored as 101 and maxHeight as 51.
        return ((long) widthValue << 33) | focus | ((long) minWidth << 2) | ((long) minHeight << shift) | ((long) heightValue << (shift + 31));
    }

    /**
     * A null route gives "" rather than throwing. Any other route, even an empty one, is appended
     * to the fixed navigation URI prefix.
     */
    public static String navigationUri(String route) {
        if (route != null) {
            return "android-app://androidx.navigation/".concat(route);
        }
        return "";
    }

    /**
     * Matches either an exact string or a current value that is wholly wrapped in one outer pair
     * of parentheses and, once stripped and trimmed, equals base. Example: "( home )" matches
     * "home", and "((home))" matches "(home)". Only one layer is removed.
     */
    public static boolean isDeepLinkMatch(String current, String base) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (Intrinsics.areEqual(current, base)) {
            return true;
        }
        // True when the whole string is enclosed by one balanced pair of parentheses
        boolean wrapped = false;
        if (current.length() != 0) {
            int depth = 0;
            int index = 0;
            while (true) {
                if (index >= current.length()) {
                    wrapped = depth == 0;
                    break;
                }
                char charAt = current.charAt(index);
                // A string that does not start with '(' cannot be wrapped, so the scan stops early
                // and wrapped stays false.
                if (index == 0 && charAt != '(') {
                    break;
                }
                if (charAt == '(') {
                    depth++;
                } else if (charAt == ')' && --depth == 0 && index != current.length() - 1) {
                    break;
                }
                index++;
            }
        }
        if (wrapped) {
            String inner = current.substring(1, current.length() - 1);
            Intrinsics.checkNotNullExpressionValue(inner, "this as java.lang.String…ing(startIndex, endIndex)");
            return Intrinsics.areEqual(StringsKt.trim(inner).toString(), base);
        }
        return false;
    }

    /**
     * Does nothing unless the activity is a LifecycleOwner whose lifecycle is a LifecycleRegistry.
     * Only a registry accepts events pushed in from outside.
     */
    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Sets minimum equal to maximum on both axes. Negative sizes are rejected here, and sizes too
     * large to pack still throw inside packConstraints.
     */
    public static long createExactSizeConstraints(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(("width(" + width + ") and height(" + height + ") must be >= 0").toString());
        }
        return packConstraints(width, width, height, height);
    }

    /**
     * The width is unbounded from 0, so it takes the 13-bit tier. That leaves the height up to 18
     * bits (13+18=31), so any height below 262143 packs.
     */
    public static long createFixedHeightConstraints(int height) {
        if (height >= 0) {
            return packConstraints(0, Integer.MAX_VALUE, height, height);
        }
        throw new IllegalArgumentException(ExecutorUtils.concatWithInt("height(", height, ") must be >= 0").toString());
    }

    /**
     * Mirrors the fixed-height case: the unbounded height from 0 takes 13 bits, so the width can
     * use the 18-bit tier.
     */
    public static long createFixedWidthConstraints(int width) {
        if (width >= 0) {
            return packConstraints(width, width, 0, Integer.MAX_VALUE);
        }
        throw new IllegalArgumentException(ExecutorUtils.concatWithInt("width(", width, ") must be >= 0").toString());
    }

    public static DataRecord getFirstRecord() {
        return (DataRecord) RecordSource.INSTANCE.current().records.get(0);
    }

    /**
     * An id of 16777215 or less is returned as a decimal string without any resource lookup.
     * Negative ints fall into this branch too. A larger id that the resources cannot resolve also
     * falls back to its number.
     */
    public static String getResourceNameOrId(int id, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException unused) {
            return String.valueOf(id);
        }
    }

    /** The season's months (see MonthCategory.getMonths). */
    public static ArrayList getMonths(boolean upToCurrentMonth) {
        return MonthCategory.getMonths(upToCurrentMonth);
    }

    /** The entry's value for the month (see RecordingPageEntry.getMonthValue). */
    public static Integer getMonthValue(MonthCategory monthCategory, RecordingPageEntry recordingPageEntry) {
        return RecordingPageEntry.getMonthValue(monthCategory, recordingPageEntry);
    }

    /**
     * Results are kept per class in the shared NavigatorNameCache map, so the annotation is read
     * by reflection only on the first call for each class.
     */
    public static String getNavigatorName(Class cls) {
        LinkedHashMap linkedHashMap = NavigatorNameCache.cache;
        String name = (String) linkedHashMap.get(cls);
        if (name == null) {
            Navigator.Name navigatorName = (Navigator.Name) cls.getAnnotation(Navigator.Name.class);
            if (navigatorName != null) {
                name = navigatorName.value();
            } else {
                name = null;
            }
            // A missing annotation and an empty annotation value both throw here, before anything
            // is cached, so every later call for that class throws again.
            if (!isNotEmpty(name)) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(cls.getSimpleName()).toString());
            }
            linkedHashMap.put(cls, name);
        }
        Intrinsics.checkNotNull(name);
        return name;
    }

    public static Integer getUsageValue(String field, StructureData data) {
        // The switch branches on the string's hash and then confirms with equals, so another
        // string with a colliding hash still returns null. "Used" maps to the status field. An
        // unknown field or null data gives null, while a null field throws on hashCode.
        switch (field.hashCode()) {
            case 2122871:
                if (field.equals("Days")) {
                    if (data != null) {
                        return data.days;
                    }
                    return null;
                }
                return null;
            case 2645981:
                if (field.equals("Used")) {
                    if (data != null) {
                        return data.status;
                    }
                    return null;
                }
                return null;
            case 69916399:
                if (field.equals("Hours")) {
                    if (data != null) {
                        return data.hours;
                    }
                    return null;
                }
                return null;
            case 1071632058:
                if (field.equals("Percentage")) {
                    if (data != null) {
                        return data.percentage;
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public static ScreenNavigator getNavigatorF() {
        return ScreenNavigator.NAVIGATOR_F;
    }

    /**
     * Returns the connection unchanged; no wrapping is applied.
     */
    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public void onWindowFocus(boolean hasFocus) {
    }

    /**
     * blockingGet waits on the calling thread until the screenshot completes. Any throwable, from
     * the capture or from the wait, becomes a failure value instead of escaping.
     */
    @Override
    public void capture(Activity activity, SyncCoroutine listener) {
        Object outcome;
        Bitmap bitmap;
        try {
            PendingResult captureActivityScreenshot = AppUtils.captureActivityScreenshot(activity, InstabugHelpers.decorViewIds);
            // If no pending result is returned, the bitmap is null. In that case neither onError
            // nor applyMasking is called, and the listener hears nothing.
            if (captureActivityScreenshot != null) {
                bitmap = (Bitmap) captureActivityScreenshot.blockingGet();
            } else {
                bitmap = null;
            }
            outcome = bitmap;
        } catch (Throwable throwable) {
            outcome = ResultKt.createFailure(throwable);
        }
        String tag = "IBG-Core";
        Throwable error = Result.exceptionOrNull(outcome);
        if (error != null) {
            // A failure is logged first and then passed to listener.onError. Masking is skipped
            // for that call.
            EnumNameMapper.logThrowableToAll("something went wrong while capturing screenshot using rxjava", error, 0, error, tag, error);
        }
        Throwable error2 = Result.exceptionOrNull(outcome);
        if (error2 != null) {
            listener.onError(error2);
        }
        // A failure value is cleared before the cast, so the cast to Bitmap cannot fail.
        if (outcome instanceof Failure) {
            outcome = null;
        }
        Bitmap bitmap2 = (Bitmap) outcome;
        if (bitmap2 != null) {
            listener.applyMasking(bitmap2);
        }
    }

    @Override
    public void onCleared() {
    }

    /** Returns 3 when flagged, 1 for a new billable session and 2 otherwise. */
    public int determineSessionState(UploadCallbackBase startTime) {
        // A flagged start always gives state 3, whatever the settings say. If stitching is
        // disabled, billable stays 0 and the result is 2.
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        int state;
        if (startTime.isFlagged()) {
            state = 3;
        } else {
            SessionState sessionState = SessionState.INSTANCE;
            SurveySettings settings = SurveySettings.INSTANCE;
            settings.getClass();
            Preference stitchingEnabled = SurveySettings.stitchingEnabled;
            PropertyReference[] properties = SurveySettings.delegatedProperties;
            int billable = 0;
            if ((Boolean) stitchingEnabled.getValue(settings, properties[0])) {
                long toSeconds;
                // A lastActivityTime of -1 means no earlier activity. The -1 passes through
                // unchanged, so the check below treats it as a new billable session.
                if (settings.lastActivityTime() != -1L) {
                    TimeUnit unit = TimeUnit.MICROSECONDS;
                    long lastActivityTime = settings.lastActivityTime();
                    // The gap is converted from microseconds to whole seconds, truncating.
                    // Example: last activity at 10,000,000 and a start at 40,000,000 gives 30
                    // seconds.
                    toSeconds = unit.toSeconds(startTime.timeMicros - lastActivityTime);
                } else {
                    toSeconds = settings.lastActivityTime();
                }
                // A gap within the stitching timeout joins the previous session. For example, 30
                // seconds against a timeout of 1800 is stitched and gives 2, while a longer gap or
                // no earlier activity gives 1.
                if (toSeconds != -1L && toSeconds <= ((Number) SurveySettings.stitchingTimeout.getValue(settings, properties[2])).intValue()) {
                    CommonUtils.log("IBG-Core", "session stitched");
                } else {
                    CommonUtils.log("IBG-Core", "started new billable session");
                    billable = 1;
                }
            }
            state = billable != 0 ? 1 : 2;
        }
        return state;
    }

    @Override
    public DatabaseHelper create(HelperConfiguration configuration) {
        // Each call builds a new helper from the configuration's fields; nothing is reused between
        // calls.
        return new FrameworkDatabaseHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public void onProfileInstallResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only codes 6, 7 and 8 are logged, at error level with data as the throwable; success and
        // skip results are not logged at all.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
    }

}
