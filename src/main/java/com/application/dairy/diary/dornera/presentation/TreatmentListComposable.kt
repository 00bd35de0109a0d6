/*
 * Captures every argument of JsonFields.renderList so the call can be made later as a (Composer,
 * Int) function. The changed value given to invoke is ignored, and flags goes through e_2.l0 with
 * bit 0 set.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.e_2
import app.json.JsonFields

class TreatmentListComposable(
      private val modifier: Modifier,
      private val title: String,
      private val items: List<Any?>,
      private val padding: Int,
      private val width: Int,
      private val height: Int,
      private val enabled: Boolean,
      private val selectedIndex: Int,
      private val onSelect: (Int) -> Unit,
      private val flags: Int,
      private val extraFlags: Int
) : (Composer, Int) -> Unit{
   // Re-runs the list with the captured arguments on recomposition
   override fun invoke(composer: Composer, changed: Int) {
      JsonFields.renderList(modifier, title, items, padding, width, height, enabled, selectedIndex, onSelect, composer, e_2.l0(flags or 1), extraFlags)
   }
}
