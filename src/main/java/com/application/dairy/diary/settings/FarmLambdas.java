package com.application.dairy.diary.settings;

import app.ui.actions.DiaryContentLambdas;

import com.bumptech.glide.AppUtils2;

import compose.ComposeLambda;

/**
 * Header and item composable lambdas, each built once when the class is loaded and shared by every
 * use.
 */
public abstract class FarmLambdas {
    public static final ComposeLambda farmHeaderLambda = AppUtils2.composableLambda(DiaryContentLambdas.notificationSettingsButton, -151709017, false);
    public static final ComposeLambda farmItemLambda = AppUtils2.composableLambda(DiaryContentLambdas.notificationWarningText, -2090248314, false);
}
