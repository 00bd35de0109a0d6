/*
 * Holds one shared ComposableLambda, built once at class load from
 * ElrinexListSlotFactory.INFO_TEXT_ITEM, so every caller reuses the same instance.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import com.application.dairy.diary.elrinex.presentation.ElrinexListSlotFactory;
import com.bumptech.glide.d_2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda headerLambda = d_2.z(ElrinexListSlotFactory.INFO_TEXT_ITEM,
            1935411546, false);
}
