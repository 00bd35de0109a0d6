// Stand-in for Glide's Options under the made-up name imageoptions.DecodeOptions: get(key) is the value
// set, or the key's default.
package imageoptions;

import java.util.LinkedHashMap;
import java.util.Map;

public class DecodeOptions {
    private final Map<OptionKey, Object> values = new LinkedHashMap<>();

    public DecodeOptions set(OptionKey key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(OptionKey key) {
        return values.containsKey(key) ? values.get(key) : key.getDefaultValue();
    }
}
