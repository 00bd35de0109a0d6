// Stand-in for the reporting SDK's user attribute filter (filters.AttributeFilter): kind 2 drops the
// attributes the SDK reserves for itself (keys starting "IBG_") before they are sent.
package filters;

import java.util.HashMap;
import java.util.Map;

public final class AttributeFilter {
    private final int kind;

    public AttributeFilter(int kind) {
        this.kind = kind;
    }

    public Object apply(Object attributes) {
        if (attributes == null) {
            return null;
        }
        HashMap<Object, Object> kept = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) attributes).entrySet()) {
            if (!String.valueOf(entry.getKey()).startsWith("IBG_")) {
                kept.put(entry.getKey(), entry.getValue());
            }
        }
        return kept;
    }
}
