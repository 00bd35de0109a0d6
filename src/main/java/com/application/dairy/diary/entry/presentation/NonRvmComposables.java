/*
 * Holds a single static r0.b_2 value, created once at class load from
 * DiaryListItems.groupNoticeText.
 */
package com.application.dairy.diary.entry.presentation;

import com.application.dairy.diary.login.presentation.DiaryListItems;

public abstract class NonRvmComposables {
    public static final r0.b_2 composableLambda = com.bumptech.glide.d_2.z(DiaryListItems.groupNoticeText, 1192928370, false);
}
