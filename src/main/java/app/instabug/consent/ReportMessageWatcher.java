/*
 * After each edit, copies messageField's text into field h of the object held at m_2.d().a.
 * Nothing is written while the fragment has no activity, the presenter or the field is null, or
 * that object is missing. The editable argument is ignored, and the presenter is only
 * null-checked, never called.
 */
package app.instabug.consent;

import android.text.Editable;

/**
 * TextWatcher that stores the message field's text on the current bug.
 */
public final class ReportMessageWatcher extends com.google.android.material.internal.b0_2 {
    public final AttachmentsFragment fragment;
    public final AttachmentsPresenter presenter;

    public ReportMessageWatcher(AttachmentsFragment fragment, AttachmentsPresenter presenter) {
        super(1);
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (fragment.getActivity() != null) {
            if (presenter != null) {
                if (fragment.messageField != null) {
                    String value = fragment.messageField.getText().toString();
                    if (com.instabug.bug.m_2.d().a != null) {
                        com.instabug.bug.m_2.d().a.h = value;
                    }
                }
            }
        }
    }
}
