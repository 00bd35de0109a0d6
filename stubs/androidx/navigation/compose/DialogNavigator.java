// Stand-in for androidx.navigation.compose.DialogNavigator (Navigation Compose): the navigator of
// dialog destinations, registered beside ComposeNavigator on each NavHostController.
package androidx.navigation.compose;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

@Navigator.Name(DialogNavigator.NAME)
public class DialogNavigator extends Navigator<NavDestination> {
    public static final String NAME = "dialog";

    public DialogNavigator() {
        super(NAME);
    }

    @Override
    public NavDestination createDestination() {
        return new NavDestination(NAME);
    }
}
