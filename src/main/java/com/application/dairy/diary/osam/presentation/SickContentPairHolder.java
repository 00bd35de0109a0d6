/*
 * Keeps two composable content lambdas as statics, each built once at class load from a
 * DiaryListItems entry and its own fixed integer.
 */
package com.application.dairy.diary.osam.presentation;

import com.application.dairy.diary.login.presentation.DiaryListItems;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class SickContentPairHolder {
    public static final ComposableLambda firstContent = com.bumptech.glide.d_2.z(
            DiaryListItems.notFoundDiseaseText, -865506335, false);
    public static final ComposableLambda secondContent = com.bumptech.glide.d_2.z(
            DiaryListItems.hintDividerItemTwo, 854654328, false);

}
