/*
 * Draws an upper-cased section header in a lazy list, in medium_gray with a style read from the
 * composer. Both kinds call renderHeader, and the kind is checked there. Kind 0 builds its
 * modifier with HeaderSemantics and the values 12 and 0, while other kinds use
 * MhcLastMonthsSemantics with 12, 24, 12 and 0.
 */
package com.application.dairy.diary.montlynumber.presentation

import com.application.dairy.diary.customproduct.HeaderSemantics
import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2
import java.util.Locale
import kotlin.jvm.internal.Ref

class UpperCaseHeaderItem(
    val titleRef: Ref.ObjectRef<String>,
    val kind: Int,
) : (a0.g_2, k0.i_2, Int) -> Unit {

  override fun invoke(
      p1: a0.g_2,
      p2: k0.i_2,
      p3: Int,
  ) {
    when (kind) {
      0 -> renderHeader(p1, p2, p3)
      else -> renderHeader(p1, p2, p3)
    }
  }

  fun renderHeader(
      itemScope: a0.g_2,
      composer: k0.i_2,
      flags: Int,
  ) {
    // Skip when nothing changed and the composer allows skipping.
    if (flags and 0x51 == 16) {
      val composerImpl = composer as k0.w_2
      if (composerImpl.D()) {
        composerImpl.X()
        return
      }
    }
    val modifier =
        if (kind == 0) {
          e0.g1_2.X(eg.a_2.i0(v0.i_2.d, 12f, 0f, 2), false, HeaderSemantics)
        } else {
          val horizontal = 12f
          e0.g1_2.X(eg.a_2.k0(v0.i_2.d, horizontal, 24f, horizontal, 0f, 8), false, MhcLastMonthsSemantics)
        }
    val color = bm.f_2.p(R.color.medium_gray, composer)
    // Reads the ref at each draw, so a title set on it before recomposition appears. Locale.ROOT
    // keeps casing the same on every device locale; for example, "i" never becomes a dotted
    // capital.
    val title = titleRef.element.uppercase(Locale.ROOT)
    val textStyle = (composer as k0.w_2).k(d9_2.a) as c9_2
    a9_2.b(
        title, modifier, color, 0L, null, z1.o_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        textStyle.l, composer, 196608, 0, 65496,
    )
  }
}
