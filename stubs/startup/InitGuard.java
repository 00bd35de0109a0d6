// Stand-in for the start-up guard (startup.InitGuard): set once the initializer setup in
// MainApplication.onCreate has run in this process.
package startup;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitGuard {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private InitGuard() {
    }
}
