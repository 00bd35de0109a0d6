/*
 * Marker type for the prompt options screen; declares no members.
 */
package prompt;

import app.views.BaseView;

public interface PromptOptionsView extends BaseView {
}
