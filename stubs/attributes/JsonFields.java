// Stand-in for the reporting SDK's user attributes reader (attributes.JsonFields): the user attributes an
// older SDK version kept in its attribute caches ("user_attributes_disk_cache", else the memory cache),
// as text by key, for the user attributes migration (app.core2.ActionDispatcher) to set again.
package attributes;

import cache.AttributeEntry;
import cache.AttributeStore;

import java.util.HashMap;

public final class JsonFields {
    private JsonFields() {
    }

    /** The old attributes by key, or null when no old attribute cache exists. */
    public static HashMap<String, String> readAttributes() {
        AttributeEntry cache = AttributeStore.getInstance().getCache("user_attributes_disk_cache");
        if (cache == null) {
            cache = AttributeStore.getInstance().getCache("user_attributes_memory_cache");
        }
        if (cache == null) {
            return null;
        }
        HashMap<String, String> attributes = new HashMap<>();
        for (String key : cache.getKeys()) {
            Object value = cache.get(key);
            if (key != null && value != null) {
                attributes.put(key, String.valueOf(value));
            }
        }
        return attributes;
    }
}
