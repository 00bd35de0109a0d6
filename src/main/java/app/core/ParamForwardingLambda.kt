/*
 * Captures every argument of one call to f_2.s so the call can be repeated with a fresh composer.
 * invoke casts its first argument to the composer and forwards all stored fields in their declared
 * order. changed gets its lowest bit set before l0, changed1 goes through l0 unchanged, and
 * defaults is passed as is.
 */
package app.core

import app.core.o0_2
import androidx.compose.foundation.gestures.FlingBehavior
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import kotlin.Unit

class ParamForwardingLambda(
    val modifier: v0.l_2,
    val state: o0_2,
    val padding: androidx.compose.foundation.layout.PaddingValues,
    val flag1: Boolean,
    val flag2: Boolean,
    val behavior: FlingBehavior,
    val flag3: Boolean,
    val count: Int,
    val alignment: androidx.compose.ui.Alignment.Horizontal,
    val arrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    val crossAlignment: androidx.compose.ui.Alignment.Vertical,
    val crossArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    val callback: Function1<Any?, Unit>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as k0.i_2
        val intValue = (p2 as Number).toInt()

        // The argument order must match the parameter list of f_2.s exactly, since several values
        // share types such as Boolean and a swap would not be caught.
        com.bumptech.glide.f_2.s(
            modifier,
            state,
            padding,
            flag1,
            flag2,
            behavior,
            flag3,
            count,
            alignment,
            arrangement,
            crossAlignment,
            crossArrangement,
            callback,
            composer,
            com.bumptech.glide.e_2.l0(changed or 1),
            com.bumptech.glide.e_2.l0(changed1),
            defaults
        )
        return Unit
    }
}
