/*
 * Builds an IntOffset from the holder's offset value, reading that value on each call instead of
 * once when the object is created. invoke forwards to computeOffset, so the object can be passed
 * anywhere a function from Density to IntOffset is expected.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import g0.u6_2 as AppContextHolder

class ValueOffsetLambda(
   private val offsetState: AppContextHolder,
   private val mode: Int,
) : (Density) -> IntOffset{
    // Horizontal offset only, rounded to whole pixels
    fun computeOffset(density: Density): IntOffset {
        return IntOffset(kotlinx.coroutines.c0_2.p(com.bumptech.glide.f_2.G0(offsetState.offset.value), 0))
    }

    override fun invoke(density: Density): IntOffset = computeOffset(density)

}
