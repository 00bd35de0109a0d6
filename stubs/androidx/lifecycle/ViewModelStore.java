// Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel): the view models of one owner by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ViewModelStore {
    private final Map<String, w0_2> map = new LinkedHashMap<>();

    public final void put(String key, w0_2 viewModel) {
        w0_2 old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final w0_2 get(String key) {
        return map.get(key);
    }

    public Set<String> keys() {
        return map.keySet();
    }

    /** Clears every view model and forgets them. */
    public final void clear() {
        for (w0_2 viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}
