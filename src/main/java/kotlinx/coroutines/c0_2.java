// kotlinx.coroutines.c0_2 holds members of several origins; the app's own are here, the others in its Part links.
package kotlinx.coroutines;

import android.os.Bundle;

import com.application.dairy.diary.MainApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class c0_2 extends c0_2PartWidgets {

    /** Logs an analytics event with its parameters. */
    public static void s0(String eventName, Bundle params) {
        FirebaseAnalytics.getInstance(MainApplication.appContext).logEvent(eventName, params);
    }

    /** Logs an analytics event that carries no parameters (the treatment steps' events). */
    public static void r0(String eventName) {
        s0(eventName, null);
    }

    // ---- the monthly hygiene check's date texts and record lists ----

    /** The timestamp format of the monthly check's entries (Salesforce date-time). */
    private static final String ENTRY_TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /** Now, as an entry timestamp. */
    public static String o0() {
        return new java.text.SimpleDateFormat(ENTRY_TIMESTAMP, java.util.Locale.US).format(new java.util.Date());
    }

    /** A date as an entry timestamp; no date gives "". */
    public static String p0(java.util.Date date) {
        return date == null ? "" : new java.text.SimpleDateFormat(ENTRY_TIMESTAMP, java.util.Locale.US).format(date);
    }

    /** The calendar of an entry timestamp; a blank or unreadable one gives null. */
    public static java.util.Calendar X(String timestamp) {
        if (timestamp == null || timestamp.trim().isEmpty()) {
            return null;
        }
        try {
            java.util.Date date = new java.text.SimpleDateFormat(ENTRY_TIMESTAMP, java.util.Locale.US).parse(timestamp);
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    /** The day shown for an entry timestamp ("Tue 5 Mar"); "" when there is none. */
    public static String Y(String timestamp) {
        java.util.Calendar calendar = X(timestamp);
        return calendar == null ? "" : new java.text.SimpleDateFormat("EE d MMM").format(calendar.getTime());
    }

    /** The time shown for an entry timestamp ("5:30 PM"); "" when there is none. */
    public static String Z(String timestamp) {
        java.util.Calendar calendar = X(timestamp);
        return calendar == null ? "" : new java.text.SimpleDateFormat("h:mm a", java.util.Locale.US).format(calendar.getTime());
    }

    /** The list a state holds (the entries of a check). */
    public static java.util.List G(androidx.compose.runtime.State state) {
        return (java.util.List) state.getValue();
    }

    /** The list a state holds (as G). */
    public static java.util.List H(androidx.compose.runtime.State state) {
        return (java.util.List) state.getValue();
    }

    /** The list a state holds (as G). */
    public static java.util.List I(androidx.compose.runtime.State state) {
        return (java.util.List) state.getValue();
    }

    // ---- the app's action button ----

    /**
     * The app's action button (text, press action, enabled); the colours, shape and
     * change flags of the compiled call only shape the drawn button.
     */
    @SuppressWarnings("unchecked")
    public static void m(androidx.compose.ui.Modifier modifier, String text, kotlin.jvm.functions.Function0<?> onClick, boolean enabled,
                         long color, long contentColor, long disabledColor, Object shape, boolean outlined,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        m(modifier, text, onClick, enabled);
    }

    /** The action button as the source calls it, enabled unless said. */
    @SuppressWarnings("unchecked")
    public static void m(androidx.compose.ui.Modifier modifier, String text, kotlin.jvm.functions.Function0<?> onClick, boolean enabled) {
        app.compose.fields.ActionFields.actionButton(modifier, text, () -> { onClick.invoke(); return kotlin.Unit.INSTANCE; }, enabled);
    }

    /** An enabled action button. */
    public static void m(androidx.compose.ui.Modifier modifier, String text, kotlin.jvm.functions.Function0<?> onClick) {
        m(modifier, text, onClick, true);
    }

    /** The action button in a colour of the caller's (the colour only shapes the drawn button). */
    public static void m(androidx.compose.ui.Modifier modifier, String text, kotlin.jvm.functions.Function0<?> onClick, boolean enabled, Object color) {
        m(modifier, text, onClick, enabled);
    }

    /** The outlined action button (text and border colours only shape the drawn button). */
    public static void l(androidx.compose.ui.Modifier modifier, String text, kotlin.jvm.functions.Function0<?> onClick, Object textColor, Object borderColor) {
        m(modifier, text, onClick, true);
    }

    // ---- the app's screen header ----

    /**
     * The screen header of the custom product forms (title, and the mode's action, Cancel,
     * which goes back while actionEnabled). The flag and the value after the mode only shape the drawn header.
     */
    public static void g(Object mode, boolean flag, Object value, String title, String actionText,
                         androidx.navigation.NavController navController, boolean actionEnabled) {
        app.compose.fields.Headers.screenHeader(title, actionText, navController, actionEnabled);
    }

    // ---- the app's top bar (dornera.presentation.ScreenTopBar, as d/e below) ----

    /**
     * The top bar of the list screens as the compiled Java screens call it (the land
     * application's type, method and wind direction lists): back label, title, action label, the
     * screen's nav controller, and whether back closes the activity; the other flags, the change flags
     * and the defaults mask change nothing it shows (every caller passes false).
     */
    public static void b(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title, String actionText,
                         androidx.navigation.NavController navController, boolean flag, boolean finishOnBack, boolean unused,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        b(modifier, showBack, backText, title, actionText, navController, flag, finishOnBack, unused);
    }

    /** The top bar as the source calls it. */
    public static void b(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title, String actionText,
                         androidx.navigation.NavController navController, boolean flag, boolean finishOnBack, boolean unused) {
        com.application.dairy.diary.dornera.presentation.ScreenTopBarKt.ScreenTopBar(modifier, showBack, backText, title,
                actionText, navController, flag, finishOnBack, null, null);
    }

    /** The top bar with its defaults: back goes back one screen. */
    public static void b(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title, String actionText,
                         androidx.navigation.NavController navController) {
        b(modifier, showBack, backText, title, actionText, navController, false, false, false);
    }

    // ---- the screens' header (back label, title, action label) ----

    /**
     * The header of the add-treatment form (and, in its composer form, of other list screens): see
     * dornera.presentation.ScreenTopBar. The last argument, when given, is the action label's press.
     */
    public static void d(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title,
            String actionText, androidx.navigation.NavController navController, boolean editing, boolean finishOnBack,
            String screenName) {
        com.application.dairy.diary.dornera.presentation.ScreenTopBarKt.ScreenTopBar(modifier, showBack, backText, title,
                actionText, navController, editing, finishOnBack, screenName, null);
    }

    /** d's compiled form, with the composer, its change flags and the default mask (ignored). */
    public static void d(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title,
            String actionText, androidx.navigation.NavController navController, boolean editing, boolean finishOnBack,
            String screenName, kotlin.jvm.functions.Function0<kotlin.Unit> onAction, k0.w_2 composer, int changed,
            int defaults) {
        com.application.dairy.diary.dornera.presentation.ScreenTopBarKt.ScreenTopBar(modifier, showBack, backText, title,
                actionText, navController, editing, finishOnBack, screenName, onAction);
    }

    /**
     * The dose screen's header (DoseScreenKt) in its compiled form: the same header as d; its order
     * is its restart lambda's (ActionButtonLambda): the action's press, a second press that the
     * header does not use, the screen name, then the composer (any form; ignored) and its flags.
     */
    public static void c(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title,
            String actionText, androidx.navigation.NavController navController, boolean editing, boolean finishOnBack,
            kotlin.jvm.functions.Function0<kotlin.Unit> onAction, kotlin.jvm.functions.Function0<kotlin.Unit> onLongAction,
            String screenName, Object composer, int changed, int changed1, int defaults) {
        com.application.dairy.diary.dornera.presentation.ScreenTopBarKt.ScreenTopBar(modifier, showBack, backText, title,
                actionText, navController, editing, finishOnBack, screenName, onAction);
    }

    /**
     * The whole-herd drug detail's header (WholeHerdTreatmentScreen): its title, and its
     * action (Cancel), which runs onActionClick (the detail asks before its changes are left).
     */
    public static void c(androidx.compose.ui.Modifier modifier, boolean showBackIcon, String title, String actionText,
            androidx.navigation.NavController navController, boolean actionEnabled, kotlin.jvm.functions.Function0<kotlin.Unit> onActionClick) {
        com.application.dairy.diary.dornera.presentation.ScreenTopBarKt.ScreenTopBar(modifier, showBackIcon, null, title,
                actionText, navController, actionEnabled, false, null, onActionClick);
    }

    /** The header of the edit-treatment form: the same header as d. */
    public static void e(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title,
            String actionText, androidx.navigation.NavController navController, boolean editing, boolean finishOnBack,
            String screenName) {
        com.application.dairy.diary.dornera.presentation.ScreenTopBarKt.ScreenTopBar(modifier, showBack, backText, title,
                actionText, navController, editing, finishOnBack, screenName, null);
    }

    // ---- the sick form's top bar and buttons (osam.presentation.SickFormKt and its rows) ----

    /**
     * The sick form's top bar in its compiled form: the title and the action (Cancel, which
     * leaves the activity), with the screen's name; the other flags, change flags and defaults only
     * shape the drawn bar.
     */
    public static void s(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title, String actionText,
                         androidx.navigation.NavController navController, boolean editing, boolean finishOnBack, String screenName,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.application.dairy.diary.dornera.presentation.ScreenTopBarKt.ScreenTopBar(modifier, showBack, backText, title,
                actionText, navController, editing, finishOnBack, screenName, null);
    }

    /** The same bar without a screen name (the sick form of an opened record). */
    public static void t(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title, String actionText,
                         androidx.navigation.NavController navController, boolean editing, boolean finishOnBack,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        s(modifier, showBack, backText, title, actionText, navController, editing, finishOnBack, null, composer, changed, defaults);
    }

    /** s's bar in the same compiled form (the treatment screens' restart lambda AnimalScreenLambda, variant 0). */
    public static void f(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title, String actionText,
                         androidx.navigation.NavController navController, boolean editing, boolean finishOnBack, String screenName,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        s(modifier, showBack, backText, title, actionText, navController, editing, finishOnBack, screenName, composer, changed, defaults);
    }

    /** The same bar in the same compiled form (the treatment form's TreatmentActionButton, kind 0). */
    public static void a(androidx.compose.ui.Modifier modifier, boolean showBack, String backText, String title, String actionText,
                         androidx.navigation.NavController navController, boolean editing, boolean finishOnBack,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        t(modifier, showBack, backText, title, actionText, navController, editing, finishOnBack, composer, changed, defaults);
    }

    /**
     * The outlined action button in its compiled form (the sick form's Add Cow and Add
     * Fate rows): text, press action and enabled (the flag before the composer); the flag after the
     * press action, the colours and the change flags only shape the drawn button.
     */
    public static void l(androidx.compose.ui.Modifier modifier, String text, kotlin.jvm.functions.Function0<?> onClick, boolean filled,
                         Object textColor, Object borderColor, long color1, long color2, long color3, long color4, boolean enabled,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        m(modifier, text, onClick, enabled);
    }

    // ---- the whole-herd drug search (AppUtils.WholeHerdTreatmentScreen) ----

    /** The drug search's form, kept across recompositions; it starts from the plan's name. */
    public static com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchState x0(String name) {
        return com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchKt.rememberWholeHerdSearchState(name);
    }
}
