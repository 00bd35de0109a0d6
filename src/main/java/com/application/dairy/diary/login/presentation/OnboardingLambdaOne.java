/*
 * Holds one shared ComposableLambda, built once when the class loads by passing
 * DorneRaItemContent.variant17, a fixed int key and false to d_2.z.
 */
package com.application.dairy.diary.login.presentation;

import com.application.dairy.diary.dornera.presentation.DorneRaItemContent;
import com.bumptech.glide.d_2;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class OnboardingLambdaOne {
    public static final ComposableLambda content = d_2.z(
            DorneRaItemContent.variant17,
            -501595496,
            false
    );
}
