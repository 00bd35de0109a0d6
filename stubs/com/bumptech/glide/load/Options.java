// Stand-in for com.bumptech.glide.load.Options (Glide): the option values of one load; an option not
// set reads as its default.
package com.bumptech.glide.load;

import java.util.LinkedHashMap;
import java.util.Map;

public class Options {
    private final Map<Option<?>, Object> values = new LinkedHashMap<>();

    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + '}';
    }
}
