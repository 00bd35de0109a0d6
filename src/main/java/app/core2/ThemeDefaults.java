package app.core2;

import common.LazyValue;

/// ThemeDefaults holds a lazily computed default value.
public final class ThemeDefaults {
    /**
     * Final and static, so every caller shares this one holder.
     */
    public static final LazyValue defaults = new LazyValue(UuidProvider.INSTANCE);
}
