/*
 * Holds one ComposableLambda, built once at class initialization from DorneRaItemContent.variant20
 * with a fixed numeric key and false.
 */
package com.application.dairy.diary.login.presentation;

import com.application.dairy.diary.dornera.presentation.DorneRaItemContent;

public abstract class LoginInitialComposable {
    public static final androidx.compose.runtime.internal.ComposableLambda composable = com.bumptech.glide.d_2.z(DorneRaItemContent.variant20, 837058699, false);
}
