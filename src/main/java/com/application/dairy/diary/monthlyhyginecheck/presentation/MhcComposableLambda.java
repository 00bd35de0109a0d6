/*
 * Holds one ComposableLambda, footer, built once at class initialization from
 * DiaryListItems.blankItemTwo with a fixed key.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import com.application.dairy.diary.login.presentation.DiaryListItems;

public abstract class MhcComposableLambda {
    public static final androidx.compose.runtime.internal.ComposableLambda footer = com.bumptech.glide.d_2.z(DiaryListItems.blankItemTwo, -2146923835, false);
}
