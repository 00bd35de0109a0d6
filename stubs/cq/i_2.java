// Stand-in for the shrunk name cq.i_2: kotlin-stdlib's kotlin.Result (a value or a failure).
// A result value is the plain value on success, and the served Result.Failure on failure (what
// kotlin.ResultKt.createFailure makes).
package cq;

import kotlin.Result;

public final class i_2 {
    /** The boxed value (a plain value or a Result.Failure). */
    public final Object a;

    public i_2(Object value) {
        this.a = value;
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a success value. */
    public static Throwable a(Object result) {
        if (result instanceof i_2) {
            result = ((i_2) result).a;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        if (result instanceof h_2) {
            return ((h_2) result).a;
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && java.util.Objects.equals(a, ((i_2) other).a);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return a instanceof Result.Failure ? a.toString() : "Success(" + a + ")";
    }
}
