// Stand-in for the shrunk i4.g_2 (Jetpack Navigation's NavArgumentBuilder): b(type) sets the type,
// a(value) the default value, a.a whether it may be null.
package i4;

import androidx.navigation.NavType;

public class g_2 extends androidx.navigation.NavArgumentBuilder {
    public void b(NavType<?> type) {
        setType(type);
    }

    public void a(Object defaultValue) {
        setDefaultValue(defaultValue);
    }
}
