// Stand-in for the reporting SDK's weak instance registry (crashstate.CrashStateProvider): objects kept
// by name while something else holds them.
package crashstate;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashStateProvider {
    public static final Map<String, WeakReference<Object>> instances = new ConcurrentHashMap<>();

    private CrashStateProvider() {
    }

    public static Object getInstance(String name) {
        WeakReference<Object> reference = instances.get(name);
        return reference == null ? null : reference.get();
    }
}
