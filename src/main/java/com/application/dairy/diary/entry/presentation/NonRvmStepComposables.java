/*
 * Holds two static r0.b_2 values, created once at class load from
 * DiaryListItems.notFoundReasonText and DiaryListItems.hintDividerItem, for step one and step two.
 */
package com.application.dairy.diary.entry.presentation;

import com.application.dairy.diary.login.presentation.DiaryListItems;

public abstract class NonRvmStepComposables {
    public static final r0.b_2 stepOneLambda = com.bumptech.glide.d_2.z(DiaryListItems.notFoundReasonText, 1510884865, false);
    public static final r0.b_2 stepTwoLambda = com.bumptech.glide.d_2.z(DiaryListItems.hintDividerItem, 1538036952, false);
}
