package prompt;

import base.BaseView;

/**
 * View contract for the prompt options screen, held weakly by WeakViewRef.
 */
public interface PromptOptionsView extends BaseView {
}
