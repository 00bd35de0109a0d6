/*
 * Keeps two composable lambdas, from DorneRaItemContent variants 11 and 12, each with its own
 * fixed key. Both are static fields, so each is built once and shared.
 */
package com.application.dairy.diary.landapplication.presentation;

import com.application.dairy.diary.dornera.presentation.DorneRaItemContent;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class LaPlanLambdaHolder {
    public static final ComposableLambda lambdaOne = com.bumptech.glide.d_2.z(DorneRaItemContent.variant11, -942944229, false);
    public static final ComposableLambda lambdaTwo = com.bumptech.glide.d_2.z(DorneRaItemContent.variant12, -2005953422, false);
}
