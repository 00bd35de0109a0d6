/*
 * Holds two composable lambdas built once, at class initialization, each by passing a
 * DorneRaItemContent content lambda, a fixed int and false to d_2.z.
 */
package com.application.dairy.diary.dornera.presentation;

public abstract class TreatmentSelectionSingletons {
    public static final composelambdas.ComposableLambda lambda1;
    public static final composelambdas.ComposableLambda lambda2;

    static {
        lambda1 = com.bumptech.glide.d_2.z(DorneRaItemContent.lambda1Content, 2062936329, false);
        lambda2 = com.bumptech.glide.d_2.z(DorneRaItemContent.lambda2Content, 704108640, false);
    }
}
