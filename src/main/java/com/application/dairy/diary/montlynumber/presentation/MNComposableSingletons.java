/*
 * Holds three composable lambdas built once at class load from DiaryListItems items, so every use
 * shares the same instances instead of rebuilding them on each composition.
 */
package com.application.dairy.diary.montlynumber.presentation;

import com.application.dairy.diary.login.presentation.DiaryListItems;
import com.bumptech.glide.AppUtils2;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class MNComposableSingletons {
    public static final ComposableLambda headerLambda = AppUtils2.composableLambda(DiaryListItems.groupDividerItem, 981760008, false);
    public static final ComposableLambda bodyLambda = AppUtils2.composableLambda(DiaryListItems.groupDividerItemTwo, 1189812479, false);
    public static final ComposableLambda footerLambda = AppUtils2.composableLambda(DiaryListItems.blankItemThree, 527443126, false);
}
