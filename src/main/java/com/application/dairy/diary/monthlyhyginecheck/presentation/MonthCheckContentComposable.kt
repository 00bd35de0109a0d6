/*
 * Keeps the arguments of one MhcCheckPage call so the page can be drawn again from a stored
 * (composer, changed) function without the caller rebuilding them. The three Boolean state
 * holders, matches, fillsState and outlineState, and the nullable extraState are handed over as
 * the same references. Any write through them is seen by every other holder of those references.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem

/**
 * Unlike MonthCheckAltContentComposable, it takes a modifier, titleIdx and extraValue, and no
 * options, compose or holders.
 */
public class MonthCheckContentComposable(
  private val vm: MhcViewModel,
  private val itemData: MonthConfigItem,
  private val index: Int,
  private val stepCount: Int,
  private val fields: List<*>,
  private val currentStep: Int,
  private val modifier: v0.l_2,
  private val pagerState: d9.q_2,
  private val action: () -> Unit,
  private val titleIdx: Int,
  private val firstText: String,
  private val secondText: String,
  private val thirdText: String,
  private val matches: k0.a1_2<Boolean>,
  private val fillsState: k0.a1_2<Boolean>,
  private val outlineState: k0.a1_2<Boolean>,
  private val extraValue: Int,
  private val extraState: k0.a1_2<*>?,
  private val changedFlags: Int,
  private val changedFlags1: Int,
  private val defaultFlags: Int,
) : (k0.i_2, Int) -> Unit {
  // Re-runs the content with the captured arguments when the scope recomposes.
  override fun invoke(composer: k0.i_2, changed: Int) {
    // Arguments go in field order; the incoming changed value is ignored.
    MhcCheckPage(
      vm,
      itemData,
      index,
      stepCount,
      fields,
      currentStep,
      modifier,
      pagerState,
      action,
      titleIdx,
      firstText,
      secondText,
      thirdText,
      matches,
      fillsState,
      outlineState,
      extraValue,
      extraState,
    )
  }
}
