/*
 * Fixes the announcement layout once, after the first layout pass in which the controller's root
 * layout, submit container, header and content views all exist. Only when the
 * DynamicRelativeLayout's d flag is set does it change the rules: submit pinned to the bottom,
 * header to the top, content above the submit button. In either case it then unregisters itself,
 * so the rules are applied at most once.
 */
package announcement.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.custom.DynamicRelativeLayout;

public final class AnnouncementLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnnouncementController presenter;

    public AnnouncementLayoutListener(AnnouncementController presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = AnnouncementController.layoutMode;
        AnnouncementController controller = this.presenter;
        RelativeLayout relativeLayout = controller.rootLayout;
        if (relativeLayout != null) {
            View submitContainer = controller.submitContainer;
            // If any of these views is still null the listener stays registered and checks again
            // on the next layout pass.
            if (submitContainer != null && controller.headerView != null && controller.contentView != null) {
                if (((DynamicRelativeLayout) relativeLayout).d) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) submitContainer.getLayoutParams();
                    // Rule 12 is ALIGN_PARENT_BOTTOM; rule 3 (BELOW) is removed so it cannot
                    // conflict with the bottom alignment.
                    layoutParams.addRule(12);
                    layoutParams.removeRule(3);
                    controller.submitContainer.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) controller.headerView.getLayoutParams();
                    // Rule 10 is ALIGN_PARENT_TOP; rule 2 below is ABOVE, which keeps the content
                    // clear of the submit button.
                    layoutParams2.addRule(10);
                    controller.headerView.setLayoutParams(layoutParams2);
                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) controller.contentView.getLayoutParams();
                    layoutParams3.addRule(2, R.id.instabug_btn_submit);
                    controller.contentView.setLayoutParams(layoutParams3);
                }
                // Reached only when all views exist, whether or not d was set, so later layout
                // passes never reapply the rules.
                controller.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
