// Link of eg.a_2 (Kotlin members). Stand-in: see a_2.java.
// kotlin-stdlib's Result helpers (kotlin.ResultKt), handed on to the served functions.
package eg;

import kotlin.ResultKt;

public class a_2PartKotlin extends a_2PartApp {

    /** Result.throwOnFailure: a failed result throws its exception; a value passes. */
    public static void A0(Object result) {
        ResultKt.throwOnFailure(result);
        if (result instanceof cq.h_2) {
            throw sneaky(((cq.h_2) result).a);
        }
    }

    /** createFailure: the failed result holding the exception. */
    public static Object E(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}
