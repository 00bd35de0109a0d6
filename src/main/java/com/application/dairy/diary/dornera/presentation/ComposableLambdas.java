/*
 * Builds one ComposableLambda at class load from DiaryContentLambdas.animalIdLabelContent and
 * shares it.
 */
package com.application.dairy.diary.dornera.presentation;

import app.ui.actions.DiaryContentLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class ComposableLambdas {
    public static final ComposableLambda lambda = com.bumptech.glide.d_2.z(
            DiaryContentLambdas.animalIdLabelContent, 1098171928, false);

    /**
     * Returns that same shared instance on each call.
     */
    public static ComposableLambda getLambda() {
        return lambda;
    }
}
