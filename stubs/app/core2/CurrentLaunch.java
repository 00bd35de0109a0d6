// Stand-in for the reporting SDK's launch id (app.core2.CurrentLaunch): an id made once per run of the
// app (the process), which names what the SDK keeps for this launch.
package app.core2;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CurrentLaunch {
    public static final Lazy<String> id = LazyKt.lazy(() -> UUID.randomUUID().toString());

    private CurrentLaunch() {
    }
}
