/*
 * Gives static access to one wrapper around the shared SdkController, plus checks of its build and
 * feature state. getInstance builds the wrapper on first use from the Application taken from the
 * appcompat holder, and isBuilt and isEnabled both depend on that wrapper existing.
 */
package app.core2;

import android.app.Application;
import android.content.Context;

import app.bugreport.BugReportStore;
import app.context.ContextCallable;
import app.control.ControlTask;

import java.util.Locale;

/// Instabug is a facade holding the SDK controller, created lazily from the application.
public final class Instabug {

    public final SdkController core;
    public static volatile Instabug instance;

    public static Context appContext;

    public Instabug(SdkController core) {
        this.core = core;
    }

    /**
     * Returns null while no wrapper exists and the holder is null. The controller is created at
     * most once, under the lock on SdkController.class, so every wrapper built here wraps the same
     * controller.
     */
    public static Instabug getInstance() {
        androidx.appcompat.app.u_2 holder = androidx.appcompat.app.u_2.g;
        if (instance == null && holder != null) {
            Application app = ((Application) holder.e);
            SdkController sdk;
            synchronized (SdkController.class) {
                if (SdkController.instance == null) {
                    SdkController.instance = new SdkController(app);
                }
                sdk = SdkController.instance;
            }
            instance = new Instabug(sdk);
        }
        return instance;
    }

    public static boolean isEnabled() {
        if (!isBuilt())
            return false;
        // Both checks must pass: the feature registered as "INSTABUG" must be available and its
        // state must be ENABLED.
        return CoreRegistry.getInstance().isFeatureAvailable("INSTABUG") && CoreRegistry.getInstance().getFeatureState("INSTABUG") == FeatureState.ENABLED;
    }

    public static boolean isBuilt() {
        return instance != null && BuildStateHolder.getInstance().state != BuildState.NOT_BUILT && BuildStateHolder.getInstance().state != BuildState.BUILDING;
    }


    public static Context getContext() {
        // An explicitly set appContext wins over the holder's application; with neither, null is
        // returned.
        if (appContext != null) return appContext;
        androidx.appcompat.app.u_2 holder = androidx.appcompat.app.u_2.g;
        return holder != null ? (Application) holder.e : null;
    }

    public static Locale getLocale(Context context) {
        return (Locale) com.bumptech.glide.c_2.s(new ContextCallable(1, context), Locale.getDefault(), "Instabug.getLocale");
    }

    public static ColorTheme getTheme() {
        return (ColorTheme) com.bumptech.glide.c_2.s(new BugReportStore(12), ColorTheme.InstabugColorThemeLight, "Instabug.getTheme");
    }


    public static void pause() {
        com.bumptech.glide.c_2.t(new ControlTask(12, null), "Instabug.pauseSdk");
    }


}
