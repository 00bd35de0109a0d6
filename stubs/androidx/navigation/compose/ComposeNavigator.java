// Stand-in for androidx.navigation.compose.ComposeNavigator (Navigation Compose): the navigator of
// composable destinations; each Destination keeps the content the NavHost shows for it.
package androidx.navigation.compose;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import kotlin.jvm.functions.Function3;

@Navigator.Name(ComposeNavigator.NAME)
public class ComposeNavigator extends Navigator<ComposeNavigator.Destination> {
    public static final String NAME = "composable";

    public ComposeNavigator() {
        super(NAME);
    }

    @Override
    public Destination createDestination() {
        return new Destination(this, null);
    }

    public static class Destination extends NavDestination {
        private final Function3<?, ?, ?, ?> content;

        public Destination(ComposeNavigator navigator, Function3<?, ?, ?, ?> content) {
            super(navigator.getName());
            this.content = content;
        }

        /** The content: (entry, composer, changed flags) -> Unit. */
        public Function3<?, ?, ?, ?> getContent() {
            return content;
        }
    }
}
