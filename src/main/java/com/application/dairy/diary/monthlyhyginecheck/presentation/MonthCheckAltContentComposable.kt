/*
 * Holds every argument of one c0_2.x call so it can be invoked later as a (composer, changed)
 * function. The captured values go out in field order. The composer sits between outlineState and
 * the two l0-wrapped flag values, and defaultFlags follows as it is.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem

public class MonthCheckAltContentComposable(
  private val vm: MhcViewModel,
  private val itemData: MonthConfigItem,
  private val options: List<*>,
  private val index: Int,
  private val fields: List<*>,
  private val pagerState: d9.q_2,
  private val stepCount: Int,
  private val currentStep: Int,
  private val action: () -> Unit,
  private val firstText: String,
  private val secondText: String,
  private val thirdText: String,
  private val compose: k0.a1_2<*>,
  private val holders: k0.a1_2<*>,
  private val outlineState: k0.a1_2<*>,
  private val changedFlags: Int,
  private val changedFlags1: Int,
  private val defaultFlags: Int,
) : (k0.i_2, Int) -> Unit {
  // Re-runs the content with the captured arguments when the scope recomposes.
  override fun invoke(composer: k0.i_2, changed: Int) {
    // Or-ing changedFlags with 1 always sets its lowest bit before l0, so 6 becomes 7 and 7 stays
    // 7. The changed argument of invoke is not passed on.
    kotlinx.coroutines.c0_2.x(
      vm,
      itemData,
      options,
      index,
      fields,
      pagerState,
      stepCount,
      currentStep,
      action,
      firstText,
      secondText,
      thirdText,
      compose,
      holders,
      outlineState,
      composer,
      com.bumptech.glide.e_2.l0(changedFlags or 1),
      com.bumptech.glide.e_2.l0(changedFlags1),
      defaultFlags,
    )
  }
}
