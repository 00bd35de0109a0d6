// Stand-in for the reporting SDK's consent form factory (app.ui.compose.ConsentFormFactory): makes
// the consent form's view holder inside the running composition.
package app.ui.compose;

import app.effect.ComposeEffect;
import app.layout.ConsentFormView;

public class ConsentFormFactory {
    public static ConsentFormView create(ComposeScope scope, ComposeEffect effect, k0.w_2 composer) {
        return new ConsentFormView();
    }
}
