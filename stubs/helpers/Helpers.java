// Stand-in for helpers.Helpers, a made-up name that holds members of two origins: Compose foundation's
// padding modifiers (those of padding.Paddings) and kotlin-stdlib's Result.throwOnFailure.
package helpers;

public final class Helpers extends padding.Paddings {
    private Helpers() {
    }

    /** Rethrows the exception of a failed result (kotlin.ResultKt.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
