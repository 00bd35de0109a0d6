/*
 * Builds one ComposableLambda at class load from VisibilityPermissionFunctionWrapper.variant0 and
 * shares it through a static field.
 */
package com.application.dairy.diary.dornera.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class DoseComposables {
    public static final ComposableLambda lambda = com.bumptech.glide.d_2.z(
            VisibilityPermissionFunctionWrapper.variant0,
            -62744674,
            false
    );
}
