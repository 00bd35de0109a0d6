/*
 * Text watcher that, after each edit, reads descriptionField's current text and passes it to the
 * presenter's setDescription. The editable argument is not used, and nothing happens while the
 * field or the presenter is null.
 */
package app.instabug.consent;

import android.text.Editable;

public final class DescriptionTextWatcher extends com.google.android.material.internal.b0_2 {
    public final AttachmentsFragment fragment;

    public DescriptionTextWatcher(AttachmentsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (fragment.descriptionField != null) {
            String description = fragment.descriptionField.getText().toString();
            if (fragment.presenter != null) {
                ((AttachmentsPresenter) fragment.presenter).setDescription(description);
            }
        }
    }
}
