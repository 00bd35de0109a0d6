// Stand-in for the reporting SDK's prompt click listener (prompt.DiaryProductRow): kind 0 is the chats
// icon (the prompt's suggestion is chosen, as a row would be), kind 1 the cancel button (the prompt
// closes with no choice).
package prompt;

import android.view.View;

import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;

public final class DiaryProductRow implements View.OnClickListener {
    private final PromptOptionsFragment fragment;
    private final int kind;

    public DiaryProductRow(PromptOptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        InstabugDialogActivity host = (InstabugDialogActivity) fragment.callbacks;
        if (host == null) {
            return;
        }
        host.G(kind == 0 ? fragment.suggestion : null, new View[0]);
    }
}
