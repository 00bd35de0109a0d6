// Stand-in for androidx.navigation.NavigatorProvider (Jetpack Navigation): the navigators a controller
// knows, by name.
package androidx.navigation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class NavigatorProvider {
    private final Map<String, Navigator<?>> navigators = new LinkedHashMap<>();

    /**
     * Jetpack Navigation checks that neither navigator is already attached before replacing one of
     * the same name; this stub just replaces it.
     */
    public Navigator<?> addNavigator(Navigator<?> navigator) {
        return navigators.put(navigator.getName(), navigator);
    }

    public Map<String, Navigator<?>> getNavigators() {
        return Collections.unmodifiableMap(navigators);
    }

    public Navigator<?> getNavigator(String name) {
        Navigator<?> navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name
                    + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
