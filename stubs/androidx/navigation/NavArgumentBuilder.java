// Stand-in for androidx.navigation.NavArgumentBuilder (Jetpack Navigation): what navArgument(name) { }
// sets: type, nullable and defaultValue. The instances are i4.g_2, the shrunk name that adds the
// shrunk members.
package androidx.navigation;

public class NavArgumentBuilder {
    /** The argument builder that holds the settings (the shrunk code reads it as a). */
    public final NavArgument.Builder a = new NavArgument.Builder();

    public NavType<?> getType() {
        return a.type;
    }

    public void setType(NavType<?> type) {
        a.type = type;
    }

    public boolean getNullable() {
        return a.a;
    }

    public void setNullable(boolean nullable) {
        a.a = nullable;
    }

    public Object getDefaultValue() {
        return a.defaultValue;
    }

    public void setDefaultValue(Object value) {
        a.defaultValue = value;
        a.defaultValuePresent = true;
    }

    public NavArgument build() {
        return a.build();
    }
}
