/*
 * Stores every argument of k_2.n so the call can be replayed as a (Composer, Int) function. The
 * changed value given to invoke is ignored. Width is sent through e_2.l0 with bit 0 set and height
 * through e_2.l0 as it is.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.bumptech.glide.e_2
import androidx.compose.material.TextFieldColors
import kotlin.jvm.internal.k_2

class TreatmentScreenComposable(
      private val modifier: Modifier,
      private val title: String,
      private val subtitle: String,
      private val minValue: Int,
      private val maxValue: Int,
      private val step: Int,
      private val enabled: Boolean,
      private val valueState: MutableState<Any?>,
      private val textStyle: TextFieldColors,
      private val onAction: () -> Unit,
      private val flags: Int,
      private val readOnly: Boolean,
      private val required: Boolean,
      private val errorState: MutableState<Any?>,
      private val padding: Int,
      private val width: Int,
      private val height: Int,
      private val imeAction: Int
) : (Composer, Int) -> Unit{
   // Re-runs the text field with the captured arguments on recomposition
   override fun invoke(composer: Composer, changed: Int) {
      // Arguments are positional, so this order must follow k_2.n exactly: padding goes before
      // composer, width and height follow it, and imeAction is last.
      k_2.n(modifier, title, subtitle, minValue, maxValue, step, enabled, valueState, textStyle, onAction, flags, readOnly, required, errorState, padding, composer, e_2.l0(width or 1), e_2.l0(height), imeAction)
   }
}
