/*
 * Implements ContentInfoAccessor by delegating every call to one held InputContentInfo. getInfo
 * hands that same instance back as a plain Object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfoAccessor {
    public final InputContentInfo info;

    public InputContentInfoWrapper(Object info) {
        // The cast throws ClassCastException for any other type. A null argument stays null, and
        // the later getters would then throw NullPointerException.
        this.info = (InputContentInfo)info;
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Object getInfo() {
        return this.info;
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }
}
