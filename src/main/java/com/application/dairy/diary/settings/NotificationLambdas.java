package com.application.dairy.diary.settings;

import app.ui.actions.DiaryContentLambdas;

import com.bumptech.glide.AppUtils2;

import compose.ComposeLambda;

/**
 * Holds one shared composable lambda, built once when the class is loaded.
 */
public abstract class NotificationLambdas {
    public static final ComposeLambda notificationLambda = AppUtils2.composableLambda(DiaryContentLambdas.sentStringContent, -716453647, false);
}
