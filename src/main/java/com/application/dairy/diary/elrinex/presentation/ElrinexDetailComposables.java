/*
 * Holds three composable lambdas, built once at class load, for the detail view's cancel button,
 * reopen button and reopen button content. Each is paired with a fixed key and a false flag.
 */
package com.application.dairy.diary.elrinex.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.actions.DiaryContentLambdas;

public abstract class ElrinexDetailComposables {
    public static final ComposableLambda cancelButton = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.CANCEL_BUTTON, -1411021965, false);
    public static final ComposableLambda reopenButton = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.REOPEN_BUTTON, 1853172202, false);
    public static final ComposableLambda reopenButtonContent = com.bumptech.glide.d_2.z(DiaryContentLambdas.reopenButtonContent, 857353698, false);
}
