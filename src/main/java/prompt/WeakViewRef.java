/*
 * Presenter type for the prompt screen, built with the view it serves.
 */
package prompt;

import eventbus.Dispatcher;

public final class WeakViewRef extends Dispatcher {
    public WeakViewRef(PromptOptionsView view) {
        super(view);
    }
}
