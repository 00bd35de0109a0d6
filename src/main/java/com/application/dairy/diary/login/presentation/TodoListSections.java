/*
 * Three composable lambdas for the to-do list: the today footer, the upcoming header and the
 * upcoming footer. Each is built once at class load by d_2.z from a DorneRaItemContent variant or
 * a DiaryListItems entry.
 */
package com.application.dairy.diary.login.presentation;

import com.application.dairy.diary.dornera.presentation.DorneRaItemContent;
import com.bumptech.glide.d_2;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class TodoListSections {
    public static final ComposableLambda todayFooter = d_2.z(DorneRaItemContent.variant29, 1980379822, false);
    public static final ComposableLambda upcomingHeader = d_2.z(DiaryListItems.upcomingHeader, 1972999501, false);
    public static final ComposableLambda upcomingFooter = d_2.z(DiaryListItems.blankItemOne, 1965619180, false);
}
