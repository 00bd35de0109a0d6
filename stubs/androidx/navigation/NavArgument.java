// Stand-in for androidx.navigation.NavArgument (Jetpack Navigation): an argument's type, whether it
// may be null and its default value. The builder's nullable flag goes by its shrunk name a.
package androidx.navigation;

import android.os.Bundle;

public final class NavArgument {
    private final NavType<?> type;
    private final boolean nullable;
    private final boolean defaultValuePresent;
    private final Object defaultValue;

    NavArgument(NavType<?> type, boolean nullable, boolean defaultValuePresent, Object defaultValue) {
        this.type = type;
        this.nullable = nullable;
        this.defaultValuePresent = defaultValuePresent;
        this.defaultValue = defaultValue;
    }

    public NavType<?> getType() {
        return type;
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isDefaultValuePresent() {
        return defaultValuePresent;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /** Puts the default value under the name, when there is one. */
    void putDefaultValue(String name, Bundle bundle) {
        if (defaultValuePresent) {
            type.putObject(bundle, name, defaultValue);
        }
    }

    public static final class Builder {
        /** Whether the argument may be null. */
        public boolean a;
        NavType<?> type;
        boolean defaultValuePresent;
        Object defaultValue;

        public NavArgument build() {
            NavType<?> argumentType = type;
            if (argumentType == null) {
                argumentType = defaultValue instanceof Integer ? NavType.IntType
                        : defaultValue instanceof Boolean ? NavType.BoolType
                        : NavType.StringType;
            }
            if (a && !argumentType.isNullableAllowed()) {
                throw new IllegalArgumentException(argumentType.getName() + " does not allow nullable values");
            }
            return new NavArgument(argumentType, a, defaultValuePresent, defaultValue);
        }
    }
}
