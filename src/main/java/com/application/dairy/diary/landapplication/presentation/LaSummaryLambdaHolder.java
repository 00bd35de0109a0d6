/*
 * The fields are static, so every composable that reads them gets the same instances. Each one
 * passes false as the last argument, as the other lambda holders in this package do.
 */
package com.application.dairy.diary.landapplication.presentation;

import com.application.dairy.diary.dornera.presentation.DorneRaItemContent;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Four composable lambdas, each built once at class load from a different
 * DorneRaItemContent variant.
 */
public abstract class LaSummaryLambdaHolder {
    public static final ComposableLambda lambdaOne = com.bumptech.glide.d_2.z(DorneRaItemContent.variant7, 587082586, false);
    public static final ComposableLambda lambdaTwo = com.bumptech.glide.d_2.z(DorneRaItemContent.variant8, 607684058, false);
    public static final ComposableLambda lambdaThree = com.bumptech.glide.d_2.z(DorneRaItemContent.variant9, 1538914425, false);
    public static final ComposableLambda lambdaFour = com.bumptech.glide.d_2.z(DorneRaItemContent.variant10, -1517086302, false);
}
