/*
 * Keeps one composable lambda, made from DorneRaItemContent.variant14 and a fixed key, in a static
 * field so one instance is shared.
 */
package com.application.dairy.diary.landapplication.presentation;

import com.application.dairy.diary.dornera.presentation.DorneRaItemContent;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class LaSummaryLambdaHolderTwo {
    public static final ComposableLambda lambda = com.bumptech.glide.d_2.z(DorneRaItemContent.variant14, 80501322, false);
}
