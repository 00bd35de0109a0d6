package app.platform;

import android.content.Context;

import app.util.AppContextProvider;

/** The app context's system services, and two small text joins the record code shares. */
public final class SystemServices {
    private SystemServices() {
    }

    /** The app context's system service of this name; a missing one fails with the message given. */
    public static Object getSystemService(String name, String message) {
        Context context = AppContextProvider.getAppContext();
        Object service = context.getSystemService(name);
        if (service == null) {
            throw new NullPointerException(message);
        }
        return service;
    }

    /** The app context's system service of this name (AgriProductSyncTask's connectivity check). */
    public static Object getSystemService(String name) {
        return getSystemService(name, name);
    }

    /** The same as getSystemService (the name some callers use). */
    public static Object getService(String name, String message) {
        return getSystemService(name, message);
    }

    /** first + separator + second. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The three texts one after another. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
