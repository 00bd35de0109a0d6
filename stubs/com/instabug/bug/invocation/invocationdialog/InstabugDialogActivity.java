// Stand-in for the reporting SDK's invocation prompt (com.instabug.bug.invocation.invocationdialog
// .InstabugDialogActivity): opened when the SDK is invoked (shake, ...), it shows the prompt options
// (prompt.PromptOptionsFragment: report a bug, suggest an improvement, ask a question, and the chats
// icon while chats are on); the chosen one opens the reporting screen with the screenshot taken at
// invocation, or the chats.
package com.instabug.bug.invocation.invocationdialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.ui.BaseFragmentActivity;

import java.util.ArrayList;

import intents.ChatIntents;
import prompt.AnimationProvider;
import prompt.PromptCallbacks;
import prompt.PromptOption;
import prompt.PromptOptionsFragment;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import prompt.PromptSuggestion;
import prompt.ThemeObject;
import app.instabug.consent.ReportingUtils;
import sdk.ChatSdkManager;
import store.ChatStore;

public class InstabugDialogActivity extends BaseFragmentActivity implements PromptCallbacks, AnimationProvider {
    public static final int OPTION_BUG = 0;
    public static final int OPTION_FEEDBACK = 1;
    public static final int OPTION_QUESTION = 2;
    public static final int OPTION_CHATS = 4;
    public static final int OPTION_FEATURE_REQUEST = 3;

    /** The intent that opens the prompt; the screenshot (if any) goes on to the report. */
    public static Intent E(Context context, Uri screenshotUri, String title, String subtitle, boolean fromInvocation) {
        Intent intent = new Intent(context, InstabugDialogActivity.class);
        if (screenshotUri != null) {
            intent.putExtra("screenshot_uri", screenshotUri);
        }
        intent.putExtra("dialog_title", title);
        intent.putExtra("dialog_subtitle", subtitle);
        intent.putExtra("from_invocation", fromInvocation);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static PromptOption option(int type, String title) {
        PromptOption option = new PromptOption();
        option.type = type;
        option.key = type;
        option.title = title;
        option.enabled = true;
        return option;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l = new ThemeObject(this, R.anim.instabug_anim_flyin_from_bottom, R.anim.instabug_anim_flyout_to_bottom);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.instabug_fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            String title = getIntent().getStringExtra("dialog_title");
            PromptOptionsFragment fragment = PromptOptionsFragment.newInstance(title, title == null, promptOptions());
            ReportingUtils.addFragment(getSupportFragmentManager(), R.id.instabug_fragment_container, fragment, "prompt_options", false);
        }
    }

    /** The options the prompt offers; with chats on, their list comes first, shown as the chats icon. */
    static ArrayList<PromptOption> promptOptions() {
        ArrayList<PromptOption> items = new ArrayList<>();
        ChatSdkManager chats = ChatSdkManager.instance;
        if (chats != null && chats.isStarted()) {
            PromptSuggestion suggestion = new PromptSuggestion();
            suggestion.type = OPTION_CHATS;
            suggestion.key = OPTION_CHATS;
            suggestion.title = "Chats";
            suggestion.enabled = true;
            suggestion.count = ChatStore.getUnreadCount();
            items.add(suggestion);
        }
        items.add(option(OPTION_BUG, "Report a bug"));
        items.add(option(OPTION_FEEDBACK, "Suggest an improvement"));
        items.add(option(OPTION_QUESTION, "Ask a question"));
        items.add(option(OPTION_FEATURE_REQUEST, "Request a feature"));
        return items;
    }

    /** The reporter chose an option: the reporting screen opens for it. */
    public void G(PromptOption option, View[] sharedViews) {
        if (option == null) {
            finish();
            return;
        }
        if (option.type == OPTION_FEATURE_REQUEST) {
            startActivity(new Intent(this, FeaturesRequestActivity.class));
            finish();
            return;
        }
        if (option.type == OPTION_CHATS) {
            startActivity(ChatIntents.chatsIntent(this));
            finish();
            return;
        }
        int process;
        switch (option.type) {
            case OPTION_FEEDBACK:
                process = 161;
                break;
            case OPTION_QUESTION:
                process = 163;
                break;
            default:
                process = 162;
                break;
        }
        Intent intent = new Intent(this, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", process);
        Uri screenshot = getIntent().getParcelableExtra("screenshot_uri");
        if (screenshot != null) {
            intent.putExtra("screenshot_uri", screenshot);
        }
        startActivity(intent);
        finish();
    }
}
