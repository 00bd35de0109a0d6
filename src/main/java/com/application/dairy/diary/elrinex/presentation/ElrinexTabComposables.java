/*
 * Holds two composable lambdas, built once at class load with fixed keys and a false flag, for the
 * tab's sort icon content and a spacer.
 */
package com.application.dairy.diary.elrinex.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.actions.DiaryContentLambdas;

public abstract class ElrinexTabComposables {
    public static final ComposableLambda sortIconContent = com.bumptech.glide.d_2.z(DiaryContentLambdas.sortIconContent, 2032891283, false);
    public static final ComposableLambda spacerItem = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.SPACER_ITEM, 1779903137, false);
}
