/*
 * Click handler shared by all toolbar buttons; whatever index it was built with, a click calls
 * onPositiveClick on its action's listener.
 */
package feature.snackbar;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * ToolbarFragment passes 0 for the left button, 1 for vote, 2 for text and 3 for icon actions;
     * 3 falls through to the default branch.
     */
    public final int actionIndex;
    public final ToolbarAction owner;

    public ToolbarClickListener(ToolbarAction action, int index) {
        this.actionIndex = index;
        this.owner = action;
    }

    @Override
    public final void onClick(View v) {
        int id = actionIndex;
        Object owner = this.owner;

        // Every branch ends in the same call, so the index does not change the behavior; a null
        // listener throws NullPointerException here.
        switch (id) {
            case 0:

                int i = ToolbarFragment.DEFAULT_ACTION_ID;
                ToolbarAction action = (ToolbarAction) owner;
                action.listener.onPositiveClick();
                break;

            case 1:

                int i2 = ToolbarFragment.DEFAULT_ACTION_ID;
                ToolbarAction action2 = (ToolbarAction) owner;
                action2.listener.onPositiveClick();

                break;
            case 2:

                int i3 = ToolbarFragment.DEFAULT_ACTION_ID;
                ToolbarAction action3 = (ToolbarAction) owner;
                action3.listener.onPositiveClick();

                break;
            default:
                int i4 = ToolbarFragment.DEFAULT_ACTION_ID;
                ToolbarAction action4 = (ToolbarAction) owner;
                action4.listener.onPositiveClick();
                break;
        }
    }
}
