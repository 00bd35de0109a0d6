// Stand-in for the shrunk j4.g_2 (Navigation Compose's ComposeNavigator.Destination): n is the
// destination's content, (entry, composer, changed) -> Unit. composable(...) makes its destinations
// of this class.
package j4;

import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class g_2 extends ComposeNavigator.Destination {
    public final Function3<Object, Object, Object, Unit> n;

    @SuppressWarnings("unchecked")
    public g_2(ComposeNavigator navigator, Function3<?, ?, ?, ?> content) {
        super(navigator, content);
        this.n = (Function3<Object, Object, Object, Unit>) content;
    }
}
