/*
 * Holds one composable content lambda in a static field, built once at class load from
 * DiaryListItems.loadingIndicatorLarge and a fixed integer.
 */
package com.application.dairy.diary.osam.presentation;

import com.application.dairy.diary.login.presentation.DiaryListItems;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class OsamPlaceholderAltHolder {
    public static final ComposableLambda osamPlaceholderAltContent = com.bumptech.glide.d_2.z(
            DiaryListItems.loadingIndicatorLarge, -145591112, false);
}
