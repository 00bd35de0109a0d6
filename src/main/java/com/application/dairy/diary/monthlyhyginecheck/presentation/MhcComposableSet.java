/*
 * Holds three ComposableLambda constants built once at class initialization, each with its own
 * fixed key and false: composableA from DiaryListItems.cancelButton, composableB from
 * DiaryListItems.okButton and composableC from DiaryContentLambdas.emptyContentTwo.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import com.application.dairy.diary.login.presentation.DiaryListItems;
import app.ui.actions.DiaryContentLambdas;

public abstract class MhcComposableSet {
    public static final androidx.compose.runtime.internal.ComposableLambda composableA = com.bumptech.glide.d_2.z(DiaryListItems.cancelButton, -1264487614, false);
    public static final androidx.compose.runtime.internal.ComposableLambda composableB = com.bumptech.glide.d_2.z(DiaryListItems.okButton, -1492207239, false);
    public static final androidx.compose.runtime.internal.ComposableLambda composableC = com.bumptech.glide.d_2.z(DiaryContentLambdas.emptyContentTwo, 1299884157, false);
}
