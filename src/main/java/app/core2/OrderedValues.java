package app.core2;

import java.util.LinkedHashMap;
import java.util.Map;

/// OrderedValues wraps an insertion-ordered map of values.
public final class OrderedValues {
    public final Map values;

    /**
     * The given map is stored as is, so later changes to it show here.
     */
    public OrderedValues(LinkedHashMap values) {
        this.values = values;
    }
}
