/*
 * Holds one composable lambda, built once at class load, wrapping
 * DiaryContentLambdas.sentStringContent through AppUtils2.composableLambda.
 */
package com.application.dairy.diary.settings;

import app.ui.actions.DiaryContentLambdas;

import com.bumptech.glide.AppUtils2;

import r0.b_2;

public abstract class NotificationLambdas {
    public static final b_2 notificationLambda = AppUtils2.composableLambda(DiaryContentLambdas.sentStringContent, -716453647, false);
}
