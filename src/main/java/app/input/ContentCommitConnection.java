/*
 * Wraps an InputConnection so that content committed by an input method is first offered to
 * commitCallback. If the callback does not take it, the call passes on to the wrapped connection.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.app.i_2;

import app.core.adapters.TaggedAdapter;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final i_2 commitCallback;

    public ContentCommitConnection(InputConnection inputConnection, i_2 commitCallback) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.commitCallback = commitCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {

        TaggedAdapter contentInfo = null;
        // Below API 25, or when the info is null, the callback receives a null contentInfo.
        if(inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            InputContentInfoWrapper wrapper = new InputContentInfoWrapper(inputContentInfo);
            contentInfo = new TaggedAdapter(wrapper, 8);
        }

        if(this.commitCallback.b(contentInfo, flags, opts)) {
            return true;
        } else {
            return super.commitContent(inputContentInfo, flags, opts);
        }
    }
}
