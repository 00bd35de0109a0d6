/*
 * Builds two shared ComposableLambda constants once at class load, from the reason-not-found and
 * hint-color items of ElrinexListSlotFactory, so callers reuse the same instances rather than
 * rebuilding them.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import com.application.dairy.diary.elrinex.presentation.ElrinexListSlotFactory;
import com.bumptech.glide.d_2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdaPair {
    public static final ComposableLambda sectionLambda = d_2.z(ElrinexListSlotFactory.REASON_NOT_FOUND_ITEM,
            -1272884183, false);
    public static final ComposableLambda footerLambda = d_2.z(ElrinexListSlotFactory.HINT_COLOR_ITEM,
            1959073920, false);
}
