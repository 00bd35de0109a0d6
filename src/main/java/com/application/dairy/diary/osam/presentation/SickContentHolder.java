/*
 * Keeps one composable content lambda, built once at class load from
 * DiaryContentLambdas.osamLabelContent, and exposes it through a static getter.
 */
package com.application.dairy.diary.osam.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.actions.DiaryContentLambdas;

public abstract class SickContentHolder {
    public static final ComposableLambda sickContent = com.bumptech.glide.d_2.z(
            DiaryContentLambdas.osamLabelContent, 401830787, false);

    /**
     * Returns the same shared instance on every call.
     */
    public static ComposableLambda getSickContent() {
        return sickContent;
    }
}
