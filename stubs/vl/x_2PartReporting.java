// Link of vl.x_2 (Reporting members). Stand-in: see x_2.java.
// The reporting SDK's result helpers: a gives a result's value, or logs its failure and gives the
// fallback; d logs a result's failure. A result is a Kotlin Result (boxed), its failure, or a value.
package vl;

import java.lang.reflect.Method;

import logging.InstabugLog;

public class x_2PartReporting {

    private static Object unbox(Object result) {
        if (result instanceof kotlin.Result) {
            try {
                Method unbox = kotlin.Result.class.getDeclaredMethod("unbox-impl");
                return unbox.invoke(result);
            } catch (ReflectiveOperationException e) {
                return result;
            }
        }
        return result;
    }

    private static Throwable failureOf(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    /** The value, or the fallback once the failure is logged (mask: Kotlin default arguments). */
    public static Object a(Object result, Object fallback, String message, String tag, int mask) {
        Object value = unbox(result);
        Throwable failure = failureOf(value);
        if (failure == null) {
            return value;
        }
        InstabugLog.error(tag == null ? InstabugLog.DEFAULT_TAG : tag, message, failure);
        return fallback;
    }

    public static void d(Object result, String message, String tag, int mask) {
        Throwable failure = failureOf(unbox(result));
        if (failure != null) {
            InstabugLog.error(tag == null ? InstabugLog.DEFAULT_TAG : tag, message, failure);
        }
    }

    public static void d(Object result, String message) {
        d(result, message, null, 0);
    }
}
