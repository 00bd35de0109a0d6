/*
 * Holds two composable lambdas, built once when the class loads, by wrapping DiaryContentLambdas
 * entries through AppUtils2.composableLambda.
 */
package com.application.dairy.diary.settings;

import app.ui.actions.DiaryContentLambdas;

import com.bumptech.glide.AppUtils2;

import r0.b_2;

public abstract class FarmLambdas {
    public static final b_2 farmHeaderLambda = AppUtils2.composableLambda(DiaryContentLambdas.notificationSettingsButton, -151709017, false);
    public static final b_2 farmItemLambda = AppUtils2.composableLambda(DiaryContentLambdas.notificationWarningText, -2090248314, false);
}
