// Stand-in for the start-up initializer slot (initializer.AppInitializer): the one initializer of the
// process (installed by MainApplication.onCreate) and whether initialization has already happened.
package initializer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AppInitializer {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicReference<Object> initializerRef = new AtomicReference<>();

    private AppInitializer() {
    }
}
