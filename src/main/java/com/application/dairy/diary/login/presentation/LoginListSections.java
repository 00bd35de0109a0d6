/*
 * Six composable lambdas for the login list's sections. Each is built once, when the class loads,
 * by passing d_2.z a DorneRaItemContent variant, a fixed number and false.
 */
package com.application.dairy.diary.login.presentation;

import com.application.dairy.diary.dornera.presentation.DorneRaItemContent;

/**
 * The class is abstract and has only static fields, so callers read the fields directly and never
 * make an instance.
 */
public abstract class LoginListSections {
    /**
     * The variants run in field order: header takes variant 23 and secondTitle takes 28. Each
     * field keeps its own fixed number.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda header = com.bumptech.glide.d_2.z(DorneRaItemContent.variant23, 1503653004, false);
    public static final androidx.compose.runtime.internal.ComposableLambda firstDivider = com.bumptech.glide.d_2.z(DorneRaItemContent.variant24, 989430339, false);
    public static final androidx.compose.runtime.internal.ComposableLambda secondHeader = com.bumptech.glide.d_2.z(DorneRaItemContent.variant25, -11625532, false);
    public static final androidx.compose.runtime.internal.ComposableLambda secondSubtitle = com.bumptech.glide.d_2.z(DorneRaItemContent.variant26, -1012681403, false);
    public static final androidx.compose.runtime.internal.ComposableLambda secondSpacer = com.bumptech.glide.d_2.z(DorneRaItemContent.variant27, -2013737274, false);
    public static final androidx.compose.runtime.internal.ComposableLambda secondTitle = com.bumptech.glide.d_2.z(DorneRaItemContent.variant28, 1280174151, false);
}
