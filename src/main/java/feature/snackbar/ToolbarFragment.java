/*
 * Base fragment for screens that show a themed toolbar above a content area supplied by
 * subclasses. initViews builds everything in one pass: it colours the toolbar, wires the left
 * button from createLeftAction, refills actions through populateActions and inflates a view for
 * each action. It then inflates the subclass content layout, calls onContentViewCreated and sets
 * the title from getTitle. Only actions present after populateActions get views, and
 * findViewByTextRes later finds them by content description.
 */
package feature.snackbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core2.ColorTheme;
import app.core2.CoreAccess;
import app.hash.CompareHelper;

import com.bumptech.glide.d_2;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;

import java.util.ArrayList;
import java.util.Iterator;

import mvp.PermissionHost;
import system.SystemServices;
import v2.k_2;

public abstract class ToolbarFragment extends PermissionHost implements View.OnClickListener {
    /**
     * Set to 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_ACTION_ID;

    /**
     * Stays null when the toolbar view is missing; action views are then still created but never
     * added.
     */
    public LinearLayout actionButtonsLayout;
    public RelativeLayout toolbarLayout;

    public final ArrayList actions = new ArrayList();

    @Override
    public final int getLayoutResId() {
        return R.layout.ib_fr_toolbar_fragment;
    }

    public abstract void populateActions();

    public abstract int getContentLayoutId();

    public abstract ToolbarAction createLeftAction();

    public abstract void onContentViewCreated(View v, Bundle savedInstanceState);

    public abstract String getTitle();


    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        // Without a context, the whole toolbar and action setup is skipped, but the content stub,
        // onContentViewCreated and title steps below still run.
        if (getContext() != null) {

            RelativeLayout toolbarView = (RelativeLayout) findViewById(
                    R.id.ib_fr_toolbar_main
            );

            if (toolbarView != null) {
                // The light theme takes its colour from d_2.Q(); any other theme uses the dark
                // toolbar colour resource.
                toolbarView.setBackgroundColor(
                        CoreAccess.getTheme() == ColorTheme.InstabugColorThemeLight ?
                                d_2.Q() :
                                k_2.getColor(getContext(), R.color.ib_fr_toolbar_dark_color)
                );

                actionButtonsLayout = (LinearLayout) toolbarView.findViewById(
                        R.id.ib_toolbar_action_btns_layout
                );
            }

            toolbarLayout = toolbarView;

            ImageButton leftButton = (ImageButton) findViewById(
                    R.id.instabug_btn_toolbar_left
            );

            if (leftButton != null) {
                // In right-to-left layouts the icon is rotated 180 degrees so it faces the
                // opposite way.
                if (CompareHelper.isRtl(getContext())) {
                    leftButton.setRotation(180);
                }

                ToolbarAction leftAction = createLeftAction();
                leftButton.setImageResource(leftAction.iconRes);
                leftButton.setOnClickListener(new ToolbarClickListener(leftAction, 0));
            }

            ArrayList list = actions;
            // Cleared before populateActions so that calling initViews again does not add each
            // action twice.
            list.clear();
            populateActions();

            Iterator iterator1 = list.iterator();
            while (iterator1.hasNext()) {
                ToolbarAction action = (ToolbarAction) iterator1.next();
                int actionType = action.actionType;

                View actionView = null;
                // The action type is mapped through ToolbarActionSwitchMap: 1 inflates an icon, 2
                // a text label and 3 a vote button; any other mapped value adds no view.
                switch (ToolbarActionSwitchMap.mapping[SystemServices.ordinal(actionType)]) {
                    case 1:
                        // Inflated with no parent, so the view gets default layout parameters when
                        // it is added to actionButtonsLayout.
                        actionView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.ib_fr_toolbar_action_icon_view, null);
                        ((ImageView) actionView).setImageResource(action.iconRes);
                        actionView.setOnClickListener(
                                new ToolbarClickListener(action, 3)
                        );

                        if (actionButtonsLayout != null) {
                            actionButtonsLayout.addView(actionView);
                        }
                        break;

                    case 2:
                        actionView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.ib_fr_toolbar_action_text_view, null);
                        ((TextView) actionView).setText(action.actionTitle);
                        // The content description repeats the title text, and findViewByTextRes
                        // searches on it.
                        actionView.setContentDescription(getContext().getResources().getText(action.actionTitle));
                        actionView.setOnClickListener(
                                new ToolbarClickListener(action, 2)
                        );

                        if (actionButtonsLayout != null) {
                            actionButtonsLayout.addView(actionView);
                        }
                        break;

                    case 3:
                        actionView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.ib_fr_toolbar_action_vote_button, null);

                        TextView voteCount = (TextView) actionView.findViewById(
                                R.id.ib_toolbar_vote_count
                        );

                        IbFrRippleView voteButton = (IbFrRippleView) actionView.findViewById(
                                R.id.ib_feature_request_toolbar_vote_action_layout
                        );

                        // The title goes into the count view, and the click listener is set on the
                        // ripple child rather than on the whole inflated layout.
                        if (voteCount != null) {
                            ((TextView) voteCount).setText(action.actionTitle);
                        }

                        if (voteButton != null) {
                            voteButton.setOnClickListener(
                                    new ToolbarClickListener(action, 1)
                            );
                        }

                        if (actionButtonsLayout != null) {
                            actionButtonsLayout.addView(actionView);
                        }
                        break;
                }
            }
        }

        // The subclass's layout replaces the stub before onContentViewCreated runs, so that
        // callback can already look up content views.
        ViewStub contentStub = (ViewStub) findViewById(R.id.instabug_content);
        if (contentStub != null) {
            contentStub.setLayoutResource(getContentLayoutId());
            contentStub.inflate();
        }
        onContentViewCreated(view, savedInstanceState);

        String headerText = getTitle();
        // The title is set only when a root view exists, the title view is found and getTitle
        // returned non-null.
        if (rootView != null) {
            TextView toolbarERaaTextView = (TextView) findViewById(R.id.instabug_fragment_title);
            if (toolbarERaaTextView != null && headerText != null) {
                toolbarERaaTextView.setText(headerText);
            }
        }
    }

    /**
     * Returns the first action view whose content description matches the given string resource.
     */
    public final View findViewByTextRes(int text) {
        String textString = null;
        if (getContext() != null) {
            textString = getContext().getResources().getString(text);
        } else {
            textString = "";
        }

        if (actionButtonsLayout != null) {
            ArrayList views = new ArrayList();
            // With this flag, findViewsWithText matches content descriptions that contain the
            // text, ignoring case; the first hit in traversal order wins, and null is returned
            // when nothing matches or the button layout was never set.
            actionButtonsLayout.findViewsWithText(views, textString, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            if (views.size() > 0) {
                return (View) views.get(0);
            }
        }

        return null;
    }

    static {
        DEFAULT_ACTION_ID = 0;
    }
}
