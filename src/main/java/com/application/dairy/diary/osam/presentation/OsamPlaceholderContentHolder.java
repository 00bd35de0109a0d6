/*
 * Holds one composable content lambda in a static field, built once at class load from
 * DiaryListItems.loadingIndicator and a fixed integer.
 */
package com.application.dairy.diary.osam.presentation;

import com.application.dairy.diary.login.presentation.DiaryListItems;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class OsamPlaceholderContentHolder {
    public static final ComposableLambda osamPlaceholderContent = com.bumptech.glide.d_2.z(
            DiaryListItems.loadingIndicator, -1747371816, false);
}
