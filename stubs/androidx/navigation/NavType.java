// Stand-in for androidx.navigation.NavType (Jetpack Navigation): the type of a route argument, which
// parses the text taken from a route and puts the value in the entry's arguments bundle.
package androidx.navigation;

import android.os.Bundle;

public abstract class NavType<T> {
    public static final NavType<String> StringType = new NavType<String>(true, "string") {
        @Override
        public String parseValue(String value) {
            return "null".equals(value) ? null : value;
        }

        @Override
        public void put(Bundle bundle, String key, String value) {
            bundle.putString(key, value);
        }
    };

    public static final NavType<Integer> IntType = new NavType<Integer>(false, "integer") {
        @Override
        public Integer parseValue(String value) {
            return value.startsWith("0x") ? Integer.parseInt(value.substring(2), 16) : Integer.parseInt(value);
        }

        @Override
        public void put(Bundle bundle, String key, Integer value) {
            bundle.putInt(key, value);
        }
    };

    public static final NavType<Boolean> BoolType = new NavType<Boolean>(false, "boolean") {
        @Override
        public Boolean parseValue(String value) {
            if ("true".equals(value)) {
                return true;
            }
            if ("false".equals(value)) {
                return false;
            }
            throw new IllegalArgumentException("A boolean argument must be true or false: " + value);
        }

        @Override
        public void put(Bundle bundle, String key, Boolean value) {
            bundle.putBoolean(key, value);
        }
    };

    private final boolean nullableAllowed;
    private final String name;

    protected NavType(boolean nullableAllowed, String name) {
        this.nullableAllowed = nullableAllowed;
        this.name = name;
    }

    public boolean isNullableAllowed() {
        return nullableAllowed;
    }

    public String getName() {
        return name;
    }

    public abstract T parseValue(String value);

    public abstract void put(Bundle bundle, String key, T value);

    /** Parses the text and puts the value; used when a route fills an argument. */
    public void parseAndPut(Bundle bundle, String key, String value) {
        put(bundle, key, parseValue(value));
    }

    /** Puts an already typed value (a default value). */
    @SuppressWarnings("unchecked")
    public void putObject(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else {
            put(bundle, key, (T) value);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
