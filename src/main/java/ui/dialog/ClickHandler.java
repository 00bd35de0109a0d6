package ui.dialog;

import view.BaseView;

/**
 * Declares no members of its own beyond those of BaseView.
 */
public interface ClickHandler extends BaseView {

}
