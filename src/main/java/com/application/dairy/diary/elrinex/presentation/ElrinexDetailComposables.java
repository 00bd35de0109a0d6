package com.application.dairy.diary.elrinex.presentation;

import composables.ComposableLambda1;
import app.ui.actions.DiaryContentLambdas;

/**
 * Each field is created once at class initialisation and reused by every caller.
 */
public abstract class ElrinexDetailComposables {
    public static final ComposableLambda1 cancelButton = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.CANCEL_BUTTON, -1411021965, false);
    public static final ComposableLambda1 reopenButton = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.REOPEN_BUTTON, 1853172202, false);
    public static final ComposableLambda1 reopenButtonContent = com.bumptech.glide.d_2.z(DiaryContentLambdas.reopenButtonContent, 857353698, false);
}
