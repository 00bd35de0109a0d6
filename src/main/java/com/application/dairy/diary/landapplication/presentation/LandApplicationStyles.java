/*
 * Holds two shared r0.b_2 values, built once when the class loads, from DorneRaItemContent
 * variants 15 and 16 with fixed arguments.
 */
package com.application.dairy.diary.landapplication.presentation;

import com.application.dairy.diary.dornera.presentation.DorneRaItemContent;

public abstract class LandApplicationStyles {
    public static final r0.b_2 normalStyle = com.bumptech.glide.d_2.z(DorneRaItemContent.variant15, 196570409, false);
    public static final r0.b_2 emphasisStyle = com.bumptech.glide.d_2.z(DorneRaItemContent.variant16, 426873600, false);
}
