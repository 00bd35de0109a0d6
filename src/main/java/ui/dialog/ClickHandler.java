/*
 * An empty marker interface that only inherits from BaseView.
 */
package ui.dialog;

import defaults.BaseView;
public interface ClickHandler extends BaseView {

}
