/*
 * Keeps one composable lambda, made from DorneRaItemContent.variant6 and a fixed key, in a static
 * field so one instance is shared.
 */
package com.application.dairy.diary.landapplication.presentation;

import com.application.dairy.diary.dornera.presentation.DorneRaItemContent;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class LaSummaryLambdas {
    public static final ComposableLambda summaryLambda = com.bumptech.glide.d_2.z(DorneRaItemContent.variant6, -935514613, false);
}
