// Stand-in for kotlinx-coroutines' CancellationException(message, cause) factory (ExceptionsKt) under
// the made-up name errors.Cancellations: a cancellation with a message and a cause, as a cancelled
// job is given (SwitchComposeLambda's scroll animation cancels its job with it).
package errors;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

public final class Cancellations {
    private Cancellations() {
    }

    public static CancellationException create(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }
}
