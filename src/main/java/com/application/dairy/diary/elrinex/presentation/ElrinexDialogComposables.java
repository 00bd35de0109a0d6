/*
 * Holds two composable lambdas, built once at class load with fixed keys and a false flag, that
 * wrap the animated hint and a spacer.
 */
package com.application.dairy.diary.elrinex.presentation;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ElrinexDialogComposables {
    public static final ComposableLambda animatedHint = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.ANIMATED_HINT, 1223570089, false);
    public static final ComposableLambda spacerItem2 = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.SPACER_ITEM_2, 196398830, false);
}
