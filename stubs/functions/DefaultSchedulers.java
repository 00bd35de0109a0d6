// Stand-in for the reporting SDK's default observable functions (functions.DefaultSchedulers): the
// action that does nothing (an observable's completion) and the error handler that logs a failure.
package functions;

import java.util.function.Consumer;

public final class DefaultSchedulers {
    public static final Runnable EMPTY_ACTION = () -> {
    };
    public static final Consumer<Object> ERROR_HANDLER = error ->
            logging.InstabugLog.logErrorMessage("IBG-Core", "Error in an observable: " + error);

    private DefaultSchedulers() {
    }
}
