/*
 * View contract for the step preview; it adds no members to BaseView.
 */
package dorvovia;

import defaults.BaseView;
public interface StepPreviewCallback extends BaseView {
}
