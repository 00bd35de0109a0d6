/*
 * Builds two ComposableLambdas once at class load from DiaryContentLambdas and shares them through
 * static fields.
 */
package com.application.dairy.diary.dornera.presentation;

import app.ui.actions.DiaryContentLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class PreviewLambdas {

    public static final ComposableLambda labelLambda;
    public static final ComposableLambda iconLambda;

    static {
        final ComposableLambda icon = com.bumptech.glide.d_2.z(
                DiaryContentLambdas.treatmentIconContent, -702575327, false);
        iconLambda = icon;
        // labelLambda is built from osamIconContent, after iconLambda from treatmentIconContent;
        // each uses its own fixed number.
        final ComposableLambda label = com.bumptech.glide.d_2.z(
                DiaryContentLambdas.osamIconContent, -404351335, false);
        labelLambda = label;
    }
}
