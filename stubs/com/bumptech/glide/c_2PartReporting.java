// Link of com.bumptech.glide.c_2 (Reporting members). Stand-in: see c_2.java.
// The reporting SDK's API checker: t runs an API call on the SDK's API executor, s gives an API
// call's value at once; both run the call only when the SDK is built (u) and enabled (v), and
// otherwise log why (N, O) or the failure (M) and leave the call undone. e0 takes a text's first n
// characters (the user steps' labels are cut to a length). p makes a preference-backed value from a
// (key, default) pair, read as a Kotlin delegated property.
package com.bumptech.glide;

import app.core2.Instabug;
import app.executor.CoreExecutor;
import app.job.Job;
import app.job.JobAbortedException;
import app.job.JobSkippedException;
import logging.InstabugLog;

public class c_2PartReporting {

    public static void t(Runnable task, String apiName) {
        CoreExecutor.get().execute(() -> {
            try {
                u();
                v();
                task.run();
            } catch (JobSkippedException skipped) {
                N(apiName);
            } catch (JobAbortedException aborted) {
                O(apiName);
            } catch (Exception exception) {
                M(apiName, exception);
            }
        });
    }

    public static Object s(Job job, Object fallback, String apiName) {
        try {
            u();
            v();
            return job.run();
        } catch (JobSkippedException skipped) {
            N(apiName);
        } catch (JobAbortedException aborted) {
            O(apiName);
        } catch (Exception exception) {
            M(apiName, exception);
        }
        return fallback;
    }

    /** Throws when the SDK is not built yet. */
    public static void u() throws JobSkippedException {
        if (!Instabug.isBuilt()) {
            throw new JobSkippedException("Instabug is not built");
        }
    }

    /** Throws when the SDK is built but disabled. */
    public static void v() throws JobAbortedException {
        if (!Instabug.isEnabled()) {
            throw new JobAbortedException("Instabug is disabled");
        }
    }

    public static void N(String apiName) {
        InstabugLog.error("IBG-Core", "Instabug failed to execute " + apiName + " because Instabug is not built yet");
    }

    public static void O(String apiName) {
        InstabugLog.error("IBG-Core", "Instabug failed to execute " + apiName + " because Instabug is disabled");
    }

    public static void M(String apiName, Exception exception) {
        InstabugLog.error("IBG-Core", apiName + " failed", exception);
    }

    public static String e0(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    /** Compares two dotted version names part by part ("1.10" after "1.9"): -1, 0 or 1. */
    public static int w(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? Long.parseLong(a[i]) : 0;
            long y = i < b.length ? Long.parseLong(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /** A value kept in the SDK's preferences under the pair's key, the pair's value while none is kept. */
    public static settings.DiagnosticsStore p(kotlin.Pair<?, ?> keyAndDefault) {
        return new settings.DiagnosticsStore((String) keyAndDefault.getFirst(), keyAndDefault.getSecond());
    }
}
