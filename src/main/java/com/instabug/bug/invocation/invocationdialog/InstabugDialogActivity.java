// Stand-in for the reporting SDK's invocation prompt (com.instabug.bug.invocation.invocationdialog
// .InstabugDialogActivity): opened when the SDK is invoked (shake, ...), it offers the prompt options
// (report a bug, suggest an improvement, ask a question); the chosen one opens the reporting screen
// with the screenshot taken at invocation.
package com.instabug.bug.invocation.invocationdialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.ui.BaseFragmentActivity;
import prompt.AnimationProvider;
import prompt.PromptCallbacks;
import prompt.PromptOption;

public class InstabugDialogActivity extends BaseFragmentActivity implements PromptCallbacks, AnimationProvider {
    public static final int OPTION_BUG = 0;
    public static final int OPTION_FEEDBACK = 1;
    public static final int OPTION_QUESTION = 2;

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
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String title = getIntent().getStringExtra("dialog_title");
        TextView header = new TextView(this);
        header.setText(title != null ? title : "How can we help?");
        root.addView(header);
        for (PromptOption option : new PromptOption[]{
                option(OPTION_BUG, "Report a bug"),
                option(OPTION_FEEDBACK, "Suggest an improvement"),
                option(OPTION_QUESTION, "Ask a question")}) {
            Button button = new Button(this);
            button.setText(option.title);
            button.setOnClickListener(v -> G(option, new View[0]));
            root.addView(button);
        }
        setContentView(root);
    }

    /** The reporter chose an option: the reporting screen opens for it. */
    public void G(PromptOption option, View[] sharedViews) {
        if (option == null) {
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
