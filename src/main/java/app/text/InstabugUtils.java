/*
 * Static helpers shared by logging, reporting and UI code, keeping no state between calls. Several
 * methods translate between small integer codes and names: logLevelTag supplies the level tag in
 * LogMessage's JSON, and the two state overloads convert report states in both directions. The
 * rest assemble text with builders or concatenation, and log a builder's contents through
 * SdkLogger. Others fill bundles and send analytics events, or run fixed call sequences on
 * composer objects.
 */
package app.text;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.c1_2;
import androidx.compose.ui.platform.e2_2;
import androidx.fragment.app.Fragment;

import app.report.ReportSettings;
import app.util.AppContextProvider;

import bugreport.BugReportStore;

import com.bumptech.glide.e_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.instabug.library.networkv2.RequestResponse;

import app.diary.tabs.r4_2;

import androidx.compose.ui.unit.Density;
import ui.unit.j_2;

import k0.w_2;
import k0.y1_2;

import logging.SdkLogger;

import androidx.compose.ui.layout.MeasurePolicy;

import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;

import preferences.CoreSettings;
import preferences.LazyContext;
import preferences.UiConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds shared utility methods.
 */
public abstract class InstabugUtils {

    /**
     * Maps level codes 1 to 6 to short tags in this order: v, d, i, e, w, wtf, so 4 gives e and 5
     * gives w. LogMessage skips the call for level 0, so 0 never reaches the throw below.
     */
    public static final String logLevelTag(int i2) {
        if (i2 == 1) {
            return "v";
        }
        if (i2 == 2) {
            return "d";
        }
        if (i2 == 3) {
            return "i";
        }
        if (i2 == 4) {
            return "e";
        }
        if (i2 == 5) {
            return "w";
        }
        // Codes outside 1 to 6 reach throw null, which raises a NullPointerException instead of
        // returning a tag.
        if (i2 != 6) {
            throw null;
        }
        return "wtf";
    }

    /**
     * Names codes 1 to 5. Unlike the other mappers it never throws: any other code, 0 included,
     * returns the literal text null.
     */
    public static final String name(int i2) {
        if (i2 == 1) {
            return "LocallyCreated";
        }
        if (i2 == 2) {
            return "LocallyDeleted";
        }
        if (i2 == 3) {
            return "LocallyUpdated";
        }
        if (i2 == 4) {
            return "LocallyDeletedAndLocallyUpdated";
        }
        if (i2 == 5) {
            return "MatchesUpstream";
        }
        return "null";
    }

    /**
     * Inverse of state(String): 3 gives ATTACHMENTS_READY_TO_BE_UPLOADED, and parsing that name
     * gives 3 again. Codes outside 1 to 5 throw a NullPointerException through throw null.
     */
    public static final String state(int i2) {
        if (i2 == 1) {
            return "READY_TO_BE_SENT";
        }
        if (i2 == 2) {
            return "LOGS_READY_TO_BE_UPLOADED";
        }
        if (i2 == 3) {
            return "ATTACHMENTS_READY_TO_BE_UPLOADED";
        }
        if (i2 == 4) {
            return "NOT_AVAILABLE";
        }
        if (i2 != 5) {
            throw null;
        }
        return "WAITING_FOR_SCREEN_RECORDING_TO_BE_TRIMMED";
    }

    /**
     * Parses an exact, case-sensitive state name back to its code from 1 to 5. A null name throws
     * NullPointerException, and any other unknown text throws IllegalArgumentException with that
     * text appended to the message.
     */
    public static final int state(String str) {
        int i2;
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("READY_TO_BE_SENT")) {
            i2 = 1;
        } else if (str.equals("LOGS_READY_TO_BE_UPLOADED")) {
            i2 = 2;
        } else if (str.equals("ATTACHMENTS_READY_TO_BE_UPLOADED")) {
            i2 = 3;
        } else if (str.equals("NOT_AVAILABLE")) {
            i2 = 4;
        } else {
            if (!str.equals("WAITING_FOR_SCREEN_RECORDING_TO_BE_TRIMMED")) {
                throw new IllegalArgumentException("No enum constant com.instabug.crash.models.a.a.".concat(str));
            }
            i2 = 5;
        }
        return i2;
    }

    /**
     * Multiplying before the single integer division keeps the fraction until the end: 12, 320,
     * 160, 4 gives 12*320/160 + 4 = 28. The quotient truncates toward zero, so 10, 3, 4, 0 gives
     * 7, and a large product can overflow int before the division happens.
     */
    public static final int scaleAndOffset(int fontSize, int valueDpi, int fontDpi, int startDpi) {
        return ((fontSize * valueDpi) / fontDpi) + startDpi;
    }

    /**
     * Throws ClassCastException for every argument, null included, so it never returns normally.
     */
    public static final void failCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Only null passes; any non-null argument throws ClassCastException.
     */
    public static final void checkNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Appends the throwable's message to the caller's builder, which stays changed, then logs the
     * whole builder text under tag str. A null message is appended as the text null.
     */
    public static final void logThrowableMessage(Throwable throwable, StringBuilder stringBuilder, String str) {
        stringBuilder.append(throwable.getMessage());
        SdkLogger.logMessage(str, stringBuilder.toString());
    }

    /**
     * Same steps as logThrowableMessage, typed for Exception; the appended message remains in the
     * caller's builder afterwards.
     */
    public static final void logExceptionMessage(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        SdkLogger.logMessage(str, sb.toString());
    }

    /**
     * Appends the numeric response code and logs the builder as a detail under tag str. It then
     * returns a fresh builder seeded with str2 for the caller's next message; the old builder is
     * not handed back.
     */
    public static final StringBuilder appendResponseCode(RequestResponse response, StringBuilder sb, String str, String str2) {
        sb.append(response.getResponseCode());
        SdkLogger.logDetail(str, sb.toString());
        return new StringBuilder(str2);
    }

    /**
     * Calls d0 with the index first and only then reads k with the c1_2.c() value, returning
     * whatever k yields.
     */
    public static final Object readCompositionValue(w_2 composer, int index) {
        composer.d0(index);
        return composer.k(c1_2.c());
    }

    /**
     * Adds the two strings to the request builder as one KeyValue parameter; nothing is sent here.
     */
    public static final void emitEvent(String str, String str2, RequestBuilder requestBuilder) {
        requestBuilder.addParam(new KeyValue(str, str2));
    }

    /**
     * Returns the builder itself rather than a String, so callers can keep appending before
     * calling toString.
     */
    public static final StringBuilder newBuilderWith(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Same text as concat5Plain for non-null input, but a null first argument throws from the
     * StringBuilder constructor, while later nulls appear as null.
     */
    public static final String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Fetches the application context before writing both pairs into the caller's bundle, then
     * returns that context. If key2 equals key1, the second value replaces the first.
     */
    public static final Context putPairsAndGetContext(Bundle bundle, String key1, String value1, String key2, String value2) {
        Context contextV = AppContextProvider.getContext();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return contextV;
    }

    /**
     * Appends to the caller's builder, so the result includes anything it already held: a builder
     * holding a, with b and c, returns abc.
     */
    public static final String appendBoth(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * The float uses Java's default float text, so w=, 1.5f, px gives w=1.5px, and 2f is written
     * as 2.0.
     */
    public static final String appendFloat(String text, float value, String suffix) {
        return new StringBuilder(text).append(value).append(suffix).toString();
    }

    /**
     * Calls v, u, v, v on the composer in exactly this order.
     */
    public static final void resetSequence(w_2 composer) {
        composer.v();
        composer.u();
        composer.v();
        composer.v();
    }

    /**
     * As with every StringBuilder-based helper here, a null first string throws
     * NullPointerException.
     */
    public static String appendChar(String string, char c) {
        return new StringBuilder(string).append(c).toString();
    }

    public static String appendInt(String string, int i) {
        return new StringBuilder(string).append(i).toString();
    }

    /**
     * The object's toString is used, and a null object is written as null.
     */
    public static String appendObject(String string, Object o) {
        return new StringBuilder(string).append(o).toString();
    }

    /**
     * Plain concatenation: a null first argument becomes the text null instead of throwing, unlike
     * concat3.
     */
    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat5Plain(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String appendFragment(String string, Fragment fragment, String extra) {
        return new StringBuilder(string).append(fragment).append(extra).toString();
    }

    /**
     * Stores a new empty list under key, replacing any earlier value, and returns that same
     * instance, so adding to it fills the map's entry directly.
     */
    public static ArrayList putNewList(LinkedHashMap map, String key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /**
     * Runs e_2.e0 on four composer, value and observer triples in this fixed order, then calls r
     * on outsideContent. Only after that does it wrap target in a new y1_2 to return.
     */
    public static y1_2 createComposition(w_2 outsideContent, MeasurePolicy view, r4_2 obs1,
            w_2 densityComposer, Density density, r4_2 obs2,
            w_2 directionComposer, j_2 config, r4_2 obs3,
            w_2 configComposer, e2_2 layoutParams, r4_2 obs4,
            w_2 target) {
        e_2.e0(outsideContent, view, obs1);
        e_2.e0(densityComposer, density, obs2);
        e_2.e0(directionComposer, config, obs3);
        e_2.e0(configComposer, layoutParams, obs4);
        outsideContent.r();
        return new y1_2(target);
    }

    /**
     * getClass() acts as a null check: a null LazyContext instance throws NullPointerException
     * before UiConfig is fetched.
     */
    public static UiConfig getUiConfig() {
        LazyContext instance = LazyContext.getInstance();
        instance.getClass();
        return UiConfig.getInstance();
    }

    /**
     * Same null check on the LazyContext instance, then returns the CoreSettings instance.
     */
    public static CoreSettings getCoreSettings() {
        LazyContext instance = LazyContext.getInstance();
        instance.getClass();
        return CoreSettings.getInstance();
    }

    /**
     * Checks the BugReportStore instance the same way, though the returned value comes from
     * ReportSettings.
     */
    public static ReportSettings getSessionManager() {
        BugReportStore instance = BugReportStore.getInstance2();
        instance.getClass();
        return ReportSettings.getInstance();
    }

    /**
     * Writes name under key into bundle, then logs an analytics event named tag that carries the
     * extras bundle; this method puts nothing into extras.
     */
    public static void logFirebaseEvent(Bundle bundle, String key, String name, Context context, String tag, Bundle extras) {
        bundle.putString(key, name);
        FirebaseAnalytics.getInstance(context).logEvent(tag, extras);
    }
}
