/*
 * Dialog fragment that lists prompt options and hands the tapped one to its host activity.
 * newInstance stores the title, a TalkBack title-description flag and the option list as
 * arguments. onCreate copies the list and pulls out the first PromptSuggestion, which initViews
 * shows as a badge icon instead of a row. initViews also caps the container height, binds the
 * adapter and plays enter animations taken from the host's theme object. onStart sets the title
 * through the presenter's weak view reference, and onDestroyView plays exit animations before
 * dropping view references.
 */
package prompt;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.instabug.bug.R;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;

import viewcompat.ViewAccessibility;
import viewcompat.ViewImportance;
import androidx.core.view.ViewCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import app.lifecycle.ViewBackgrounds;
import app.util.ActivityUtils;
import app.util.ThemeUtils;
import app.core2.ContextProvider;
import app.dairy.util.DairyUtils;
import app.elrinex.ui.DiaryUiUtils;
import preferences.LazyContext;
import androidx.core.content.ContextCompat;
import eventbus.Dispatcher;
import mvp.PermissionHost;
public class PromptOptionsFragment extends PermissionHost implements PromptOptionsView, AdapterView.OnItemClickListener {

    public static final int NO_INDEX = 0;

    /**
     * Set in onAttach from the host context and cleared in onDetach; the click paths check it for
     * null.
     */
    public PromptCallbacks callbacks;

    public AnimationProvider animationProvider;
    /**
     * Options shown as rows; never contains the suggestion, so list positions index straight into
     * it.
     */
    public ArrayList<PromptOption> items;
    public TextView titleView;
    public ListView listView;
    public PromptOptionsAdapter adapter;
    /**
     * The first PromptSuggestion from the arguments, or null when there was none; drives the badge
     * icon in initViews.
     */
    public PromptSuggestion suggestion = null;


    public static PromptOptionsFragment newInstance(String title, boolean shouldOverrideTitleDesc, ArrayList<PromptOption> items) {
        PromptOptionsFragment fragment = new PromptOptionsFragment();
        Bundle args = new Bundle();
        args.putString("dialog_title", title);
        args.putBoolean("dialog_should_override_title_desc", shouldOverrideTitleDesc);
        // The list is stored as a Serializable, which is why PromptOption implements Serializable.
        args.putSerializable("dialog_items", items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayout() {
        return R.layout.ib_core_lyt_dialog_fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The same context must implement both interfaces; otherwise attaching throws, so only a
        // host activity that provides both can show this fragment.
        if (context instanceof PromptCallbacks && context instanceof AnimationProvider) {
            callbacks = (PromptCallbacks) context;
            animationProvider = (AnimationProvider) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement InstabugDialogFragment.Callbacks and AnimationProvider");
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Retaining the instance across configuration changes keeps items and suggestion without
        // re-reading arguments.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        // The presenter is created only once, so a retained instance keeps its existing one.
        if (this.presenter == null) {
            this.presenter = new WeakViewRef(this);
        }
        ArrayList<PromptOption> listOfItems = null;
        if (getArguments() != null) {
            listOfItems = (ArrayList<PromptOption>) getArguments().getSerializable("dialog_items");
        }
        if (listOfItems != null) {
            // A new list holding the same PromptOption objects, so removing the suggestion below
            // leaves the argument list untouched.
            items = new ArrayList<>(listOfItems);
            Collections.copy(items, listOfItems);
            // Example: arguments [A, S, B] with S a PromptSuggestion give index 1, suggestion S
            // and items [A, B]; only the first suggestion is removed.
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PromptSuggestion) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                suggestion = (PromptSuggestion) items.remove(index);
            }

        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The title is set only while the presenter's weak reference still holds a view and the
        // arguments carry a non-null title.
        Dispatcher presenter = this.presenter;
        if (presenter != null) {
            Dispatcher promptPresenter = (WeakViewRef) presenter;
            Reference viewReference = (WeakReference) promptPresenter.target;
            if (viewReference != null) {
                PromptOptionsView view = (PromptOptionsView) viewReference.get();
                if (view != null) {
                    Reference titleReference = (WeakReference) promptPresenter.target;
                    if (titleReference != null) {
                        PromptOptionsView titleHost = (PromptOptionsView) titleReference.get();
                        if (titleHost != null) {
                            // The cast assumes the presenter's view is a PromptOptionsFragment,
                            // which holds because onCreate builds the presenter from this.
                            PromptOptionsFragment titleFragment = (PromptOptionsFragment) titleHost;
                            TextView title = titleFragment.titleView;
                            if (title != null && titleFragment.getArguments() != null
                                    && titleFragment.getArguments().getString("dialog_title") != null) {
                                title.setText(titleFragment.getArguments().getString("dialog_title"));
                            }
                        }
                    }
                    PermissionHost fragment = (PromptOptionsFragment) view;
                    d_2.X(fragment.rootView);
                    View pbiContainer = fragment.findView(R.id.instabug_pbi_container);
                    // The accessibility importance changes only when the container is currently
                    // visible and TalkBack is on.
                    if (pbiContainer != null && pbiContainer.getVisibility() == View.VISIBLE && DairyUtils.isTalkBackEnabled()) {
                        ViewImportance.setImportantForAccessibility(pbiContainer, 4);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        final Context context = getContext();
        // Exit animations need both a context and the host; after onDetach the provider is null
        // and the views go without animation.
        if (context != null && animationProvider != null) {
            Dispatcher theme;

            View header = findView(R.id.layout_title_container);
            if (header != null) {
                theme = ((InstabugDialogActivity) animationProvider).l;
                // The exit animation resource comes from the host's theme object, or resource id 0
                // when that object is null.
                Animation animation = AnimationUtils.loadAnimation(context, theme != null ? ((ThemeObject) theme).exitAnimation : 0);
                header.setAnimation(animation);
            }

            final ListView list = listView;
            if (list != null) {
                theme = ((InstabugDialogActivity) animationProvider).l;
                Animation animation = AnimationUtils.loadAnimation(context, theme != null ? ((ThemeObject) theme).exitAnimation : 0);

                // The listener gets mode 1 here and mode 0 for the enter animation in initViews.
                animation.setAnimationListener(new ListAnimationListener(list, 1));
                list.setAnimation(animation);
            }
        }
        // View references are dropped so the retained instance does not keep the old hierarchy;
        // super runs last, after the animations are attached.
        titleView = null;
        listView = null;
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so a retained instance holds no reference to the old host activity.
        callbacks = null;
        animationProvider = null;
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        // The container height is capped only when the rows plus 200 dp of chrome exceed the
        // screen height.
        View container = findView(R.id.instabug_main_prompt_container);
        if (container != null && getContext() != null) {
            if (getActivity() != null) {
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();

                if (wm != null)
                    wm.getDefaultDisplay().getMetrics(displayMetrics);

                // The dp conversions use ContextProvider's context, not the fragment's.
                Context context = ContextProvider.getContext();
                if (items != null && context != null) {
                    int itemHeight = DiaryUiUtils.dpToPx(56, context);
                    // Example: if dpToPx gives 112 for 56, 400 for 200 and 220 for 110, then 10
                    // items need 1120 + 400 = 1520 px; on a 1280 px screen the height becomes 1280
                    // - 220 = 1060.
                    if ((items.size() * itemHeight) + DiaryUiUtils.dpToPx(200, context) > displayMetrics.heightPixels) {
                        int height = displayMetrics.heightPixels - DiaryUiUtils.dpToPx(110, context);
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height);
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                        container.setLayoutParams(lp);
                    }
                }
            }

            Context context = getContext();
            // The background is tinted from the theme attribute even when no activity is available
            // for sizing.
            ViewBackgrounds.applyBackgroundColor(container, ThemeUtils.getAttributeColor(R.attr.instabug_background_color, context));
        }

        titleView = (TextView) findView(R.id.instabug_fragment_title);
        if (titleView != null) {
            ViewCompat.setTransitionName(titleView, "title");

            // The title's description is replaced only when TalkBack is on and newInstance was
            // given true for the override flag.
            if (DairyUtils.isTalkBackEnabled() && getArguments() != null && getArguments().getBoolean("dialog_should_override_title_desc")) {
                titleView.setContentDescription(getLocalizedString(R.string.ibg_prompt_options_title_content_description));
            }
        }

        //notfications chats button
        if (suggestion != null) {
            View icon_container = findView(R.id.instabug_chats_list_icon_container);
            if (icon_container != null) {
                icon_container.setVisibility(View.VISIBLE);
                // The click listener is attached only if a host was present when the views were
                // built.
                if (callbacks != null)
                    icon_container.setOnClickListener(new DiaryProductRow(this, 0));
            }
            ImageView chatsNotificationsIcon = (ImageView) findView(R.id.instabug_chats_list_icon);
            if (chatsNotificationsIcon != null) {
                chatsNotificationsIcon.getDrawable().setColorFilter(LazyContext.getInstance().getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            }
            TextView notificationCount = (TextView) findView(R.id.instabug_notification_count);
            // A positive count shows the badge with its number, a spoken description and an oval
            // tinted with the notification dot color; zero or less hides the badge.
            if (suggestion.count > 0) {
                if (notificationCount != null) {
                    notificationCount.setVisibility(View.VISIBLE);
                    notificationCount.setContentDescription(formatLocalizedString(R.string.ibg_prompt_options_notification_count_content_description, suggestion.count));
                }
                int color = getResources().getColor(R.color.ib_core_notification_dot_color);
                if (notificationCount != null && getContext() != null) {
                    Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.ibg_core_bg_white_oval);
                    if (d != null) {
                        // Any earlier filter is cleared before the dot color is applied.
                        d.clearColorFilter();
                        d.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    }
                    notificationCount.setBackgroundDrawable(d);
                }
                if (notificationCount != null)
                    notificationCount.setText(String.valueOf(suggestion.count));
            } else {
                if (notificationCount != null)
                    notificationCount.setVisibility(View.GONE);
            }
        }

        listView = (ListView) findView(R.id.instabug_prompt_options_list_view);

        if (listView != null) {
            listView.setOnItemClickListener(this);

            // The adapter starts empty; the rows are filled below once the cancel button is wired.
            adapter = new PromptOptionsAdapter();
            ((ListView) listView).setAdapter(adapter);

            // The accessibility delegate is installed only if TalkBack is on at the time the views
            // are built.
            if (DairyUtils.isTalkBackEnabled())
                ViewAccessibility.setAccessibilityDelegate((ListView) listView, new EncodedEvent(this));
        }

        Button cancelBtn = (Button) findView(R.id.instabug_prompt_cancel_btn);
        cancelBtn.setTextColor(LazyContext.getInstance().getPrimaryColor());
        // Mode 1 for cancel, against mode 0 for the badge icon listener.
        cancelBtn.setOnClickListener(new DiaryProductRow(this, 1));

        if (items != null && adapter != null) {
            // An empty items list leaves the adapter untouched.
            if (items.size() > 0) {
                adapter.items = items;
                adapter.notifyDataSetChanged();
            }
        }

        final Context context = getContext();
        if (context != null && animationProvider != null) {
            Animation animation;
            Dispatcher theme;

            View header = findView(R.id.layout_title_container);
            if (header != null) {
                theme = ((InstabugDialogActivity) animationProvider).l;
                animation = AnimationUtils.loadAnimation(context, theme != null ? ((ThemeObject) theme).enterAnimation : 0);
                // Enter animations start 100 ms late; the exit animations in onDestroyView have no
                // offset.
                animation.setStartOffset(100);
                header.setAnimation(animation);
            }

            final ListView list = listView;
            if (list != null) {
                theme = ((InstabugDialogActivity) animationProvider).l;
                animation = AnimationUtils.loadAnimation(context, theme != null ? ((ThemeObject) theme).enterAnimation : 0);
                animation.setStartOffset(100);
                animation.setAnimationListener(new ListAnimationListener(list, 0));
                // With zero delay the scrollbars start fading right away instead of staying
                // visible first.
                list.setScrollBarDefaultDelayBeforeFade(0);
                list.setAnimation(animation);
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Further taps are ignored after the first, so one option is handed over per display; this
        // class never restores the listener.
        if (listView != null)
            listView.setOnItemClickListener(null);

        if (callbacks != null) {
            // The position indexes items, which excludes the suggestion; the option and both
            // container views go to the host activity.
            PromptOption selectedItem = (PromptOption) ActivityUtils.getOrNull(position, items);
            ((InstabugDialogActivity) callbacks).G(selectedItem, new View[]{findView(R.id.instabug_main_prompt_container), findView(R.id.instabug_pbi_container)});
        }
    }


}
