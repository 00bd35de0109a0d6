/*
 * Holds three composable lambdas that are built once when the class loads. Each wraps an existing
 * content lambda together with a fixed integer key and a false flag.
 */
package com.application.dairy.diary.elrinex.presentation;

import com.application.dairy.diary.login.presentation.DiaryListItems;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ElrinexComposables {
    public static final ComposableLambda documentationNoteText = com.bumptech.glide.d_2.z(DiaryListItems.documentationNoteText, 1222491438, false);
    public static final ComposableLambda documentationNoteNzText = com.bumptech.glide.d_2.z(DiaryListItems.documentationNoteNzText, -583011857, false);
    public static final ComposableLambda emptyItem = com.bumptech.glide.d_2.z(ElrinexListSlotFactory.EMPTY_ITEM, 1906452144, false);
}
