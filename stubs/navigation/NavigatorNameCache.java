// Stand-in for the name cache of androidx.navigation.NavigatorProvider's companion (Jetpack Navigation)
// under the made-up name navigation.NavigatorNameCache: navigator class -> its @Navigator.Name value,
// filled by the code's getNavigatorName.
package navigation;

import java.util.LinkedHashMap;

public final class NavigatorNameCache {
    public static final LinkedHashMap<Class<?>, String> cache = new LinkedHashMap<>();

    private NavigatorNameCache() {
    }
}
