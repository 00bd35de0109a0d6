// Stand-in for the reporting SDK's schedulers (schedulers.Schedulers): IO runs a subscriber's work
// off the main thread, on the SDK's IO executor.
package schedulers;

import java.util.concurrent.Executor;

import app.executor.CoreExecutor;

public final class Schedulers {
    public static final Executor IO = CoreExecutor.getExecutor("IBG-io");

    private Schedulers() {
    }
}
