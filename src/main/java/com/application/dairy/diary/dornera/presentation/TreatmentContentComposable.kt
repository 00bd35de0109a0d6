/*
 * Holds the arguments of one of two composable calls so they can be replayed later as a (Composer,
 * Int) function. Each public constructor fixes kind. The first stores String data with a () ->
 * Unit callback and sets kind 0, which calls d_2.a. The second stores a List with a DiaryViewModel
 * and sets kind 1, which calls TreatmentTimeline.showMonthlyOverview. Data and callback are kept
 * as Any? and cast back in invoke, so they only match because each constructor pairs them with its
 * kind.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.sync4.DiaryViewModel
import app.treatment.TreatmentTimeline

/**
 * Private so that kind can only be set together with matching data and callback types.
 */
class TreatmentContentComposable private constructor(
      private val kind: Int,
      private val title: String,
      private val primary: Int,
      private val secondary: Int,
      private val label: String,
      private val flags: Int,
      private val extraFlags: Int,
      private val data: Any?,
      private val callback: Any?
) : (Composer, Int) -> Unit{
   constructor(
         title: String,
         label: String,
         callback: () -> Unit,
         data: String,
         primary: Int,
         secondary: Int,
         flags: Int,
         extraFlags: Int
   ) : this(
         0,
         title,
         primary,
         secondary,
         label,
         flags,
         extraFlags,
         data,
         callback
   )

   constructor(
         title: String,
         data: List<*>,
         primary: Int,
         secondary: Int,
         callback: DiaryViewModel,
         label: String,
         flags: Int,
         extraFlags: Int
   ) : this(
         1,
         title,
         primary,
         secondary,
         label,
         flags,
         extraFlags,
         data,
         callback
   )

   override fun invoke(composer: Composer, changed: Int) {
      when (kind) {
         0 -> {
            // In kind 0, flags goes through e_2.l0 with bit 0 set and extraFlags is passed
            // unchanged.
            d_2.a(
                  title,
                  label,
                  callback as (() -> Unit),
                  data as String,
                  primary,
                  secondary,
                  composer,
                  e_2.l0(flags or 1),
                  extraFlags
            )

         }

         else -> {
            // In kind 1 the roles swap: flags is passed unchanged before composer, and extraFlags
            // goes through e_2.l0 with bit 0 set.
            TreatmentTimeline.showMonthlyOverview(title,
                  data as List<*>,
                  primary,
                  secondary,
                  callback as DiaryViewModel,
                  label,
                  flags,
                  composer,
                  e_2.l0(extraFlags or 1))
         }
      }
   }
}
