package app.dairy.util;

/**
 * The app helpers the code calls as DairyUtils.x (the functions are top-level in DairyUtils.kt),
 * and the checks on a soup entry's local sync state (its LocalStatus ordinal plus one, see
 * app.elrinex.ui.DiaryUiUtils.getSyncState).
 */
public final class DairyUtils {
    private DairyUtils() {
    }

    public static void logDebug(String tag, String message) {
        DairyUtilsKt.logDebug(tag, message);
    }

    public static void logError(String tag, String message, Exception error) {
        DairyUtilsKt.logError(tag, message, error);
    }

    /** Whether the entry exists only on the device. */
    public static boolean isLocallyCreated(int localState) {
        return localState == 1;
    }

    /** Whether the entry is already marked deleted on the device (with or without an update). */
    public static boolean isLocallyDeleted(int localState) {
        return localState == 2 || localState == 4;
    }

    public static boolean isTerminalStatus(int status) {
        return DairyUtilsKt.isTerminalStatus(status);
    }

    public static boolean isActiveStatus(int status) {
        return DairyUtilsKt.isActiveStatus(status);
    }

    public static boolean isTalkBackEnabled() {
        return DairyUtilsKt.isTalkBackEnabled();
    }

    public static void clearFileCache(com.instabug.commons.caching.FileCacheDirectory directory) {
        DairyUtilsKt.clearFileCache(directory);
    }

    public static void openPdf(android.content.Context context, String pdfFilePath) {
        DairyUtilsKt.openPdf(context, pdfFilePath);
    }

    public static void openFrontdoorPage(android.content.Context context, app.treatment.MainViewModel mainViewModel) {
        DairyUtilsKt.openFrontdoorPage(context, mainViewModel);
    }
}
