package app.core2;

import common.LazyValue;

/// DefaultStyles holds two lazily computed default values.
public abstract class DefaultStyles {
    /**
     * Both fields are final, so every caller shares the same two holders.
     */
    public static final LazyValue primary = new LazyValue(ShakeTypeSet.INSTANCE);
    public static final LazyValue secondary = new LazyValue(ShakeTypeMap.INSTANCE);
}
