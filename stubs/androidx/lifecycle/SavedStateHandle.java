// Stand-in for androidx.lifecycle.SavedStateHandle (lifecycle-viewmodel-savedstate): values by key kept for one
// owner (a navigation back-stack entry hands one to each screen).
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle {
    private final Map<String, Object> regular = new LinkedHashMap<>();

    public SavedStateHandle() {
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) regular.get(key);
    }

    public <T> void set(String key, T value) {
        regular.put(key, value);
    }
}
