/*
 * Builds two ComposableLambdas once at class load from VisibilityPermissionFunctionWrapper content
 * and shares them through static fields.
 */
package com.application.dairy.diary.dornera.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class SelectionComposables {

    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda titleLambda;

    static {
        final ComposableLambda title = com.bumptech.glide.d_2.z(
                VisibilityPermissionFunctionWrapper.titleContent, 339966164, false);
        titleLambda = title;
        // Built after titleLambda, from bodyContent with its own fixed number.
        final ComposableLambda body = com.bumptech.glide.d_2.z(
                VisibilityPermissionFunctionWrapper.bodyContent, 1039219394, false);
        bodyLambda = body;
    }
}
