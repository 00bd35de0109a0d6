/*
 * Captures every argument for kotlin.jvm.internal.k_2.c and, when called with two arguments,
 * forwards them in declaration order. The first call argument is cast to k0.i_2 and inserted after
 * visualTransformation, and the second is ignored.
 */
package com.application.dairy.diary.dornera.presentation

class TreatmentTextFieldContent2(
    val modifier: v0.l_2,
    val text: String,
    val placeholder: String,
    val minLines: Int,
    val singleLine: Boolean,
    val focusState: k0.a1_2<*>,
    val errorState: k0.a1_2<*>,
    val shape: e0.x0_2,
    val cornerRadius: Float,
    val horizontalPadding: Float,
    val height: Float,
    val alignment: Int,
    val keyboardType: Int,
    val imeAction: Boolean,
    val visualTransformation: k0.a1_2<*>,
    val incompleteCount: Int,
    val onValueChange: Int,
    val value: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // incompleteCount is ORed with 1 before e_2.l0, while onValueChange goes through e_2.l0
        // unchanged and value is passed raw; e.g. an incompleteCount of 0 becomes 1.
        kotlin.jvm.internal.k_2.c(
            this.modifier, this.text, this.placeholder, this.minLines,
            this.singleLine, this.focusState, this.errorState,
            this.shape, this.cornerRadius, this.horizontalPadding,
            this.height, this.alignment,
            this.keyboardType, this.imeAction,
            this.visualTransformation,
            p1 as k0.i_2,
            com.bumptech.glide.e_2.l0(this.incompleteCount or 1),
            com.bumptech.glide.e_2.l0(this.onValueChange),
            this.value
        )
        return Unit
    }
}
