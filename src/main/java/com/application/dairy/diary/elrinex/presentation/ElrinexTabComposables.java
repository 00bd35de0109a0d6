package com.application.dairy.diary.elrinex.presentation;

import composables.ComposableLambda1;
import app.ui.actions.DiaryContentLambdas;

/**
 * Both fields are built once at class initialisation and shared.
 */
public abstract class ElrinexTabComposables {
    public static final ComposableLambda1 sortIconContent = com.bumptech.glide.d_2.z(DiaryContentLambdas.sortIconContent, 2032891283, false);
    public static final ComposableLambda1 spacerItem = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.SPACER_ITEM, 1779903137, false);
}
