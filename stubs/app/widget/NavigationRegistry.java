// Stand-in for Jetpack Navigation's NavigatorProvider under the made-up name
// app.widget.NavigationRegistry: add(navigator) = addNavigator(navigator).
package app.widget;

import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

public class NavigationRegistry extends NavigatorProvider {
    public void add(Navigator<?> navigator) {
        addNavigator(navigator);
    }
}
