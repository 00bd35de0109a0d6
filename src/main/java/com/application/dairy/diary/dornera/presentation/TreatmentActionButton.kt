/*
 * Captures a fixed argument set and, when called with two arguments, forwards it to
 * kotlinx.coroutines.c0_2.a for index 0 or to c0_2.t for any other index. The first call argument
 * is cast to k0.i_2 and the second is ignored.
 */
package com.application.dairy.diary.dornera.presentation

class TreatmentActionButton(
    val modifier: v0.l_2, val enabled: Boolean,
    val containerColor: String, val contentColor: String, val disabledContainerColor: String,
    val iconColor: i4.z_2,
    val disabledIconColor: Boolean, val textColor: Boolean,
    val disabledTextColor: Int, val contentPadding: Int,
    private val index: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                // Both branches pass the same arguments in the same order, with disabledTextColor
                // ORed with 1 before e_2.l0, e.g. 6 becomes 7 and 7 stays 7.
                kotlinx.coroutines.c0_2.a(
                    this.modifier, this.enabled, this.containerColor, this.contentColor,
                    this.disabledContainerColor, this.iconColor,
                    this.disabledIconColor, this.textColor, (p1 as k0.i_2),
                    com.bumptech.glide.e_2.l0(this.disabledTextColor or 1), this.contentPadding
                )
            }
            else -> {
                kotlinx.coroutines.c0_2.t(
                    this.modifier, this.enabled, this.containerColor, this.contentColor,
                    this.disabledContainerColor, this.iconColor,
                    this.disabledIconColor, this.textColor, (p1 as k0.i_2),
                    com.bumptech.glide.e_2.l0(this.disabledTextColor or 1), this.contentPadding
                )
            }
        }
        return Unit
    }
}
