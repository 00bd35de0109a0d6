// Stand-in for the shrunk com.google.android.material.internal.b0_2 (Material Components'
// TextWatcherAdapter, merged with others: kind tells them apart): a TextWatcher whose three calls do
// nothing unless overridden.
package com.google.android.material.internal;

import android.text.Editable;
import android.text.TextWatcher;

public class b0_2 implements TextWatcher {
    /** Which of the merged watchers this is (the code's subclasses pass their own number). */
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
