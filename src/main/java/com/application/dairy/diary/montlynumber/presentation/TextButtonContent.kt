/*
 * Draws a button's text label in a style chosen by kind. Kind 0 draws it inline in black_diary
 * with a style read from the composer. Kinds 1 to 3 go to renderButtonText, which uses
 * blue_primary with values 17 and 400, and other kinds go to renderButtonLabel with
 * PositiveButtonSemantics. Bits of the stored flags are shifted into each call's composer flags.
 */
package com.application.dairy.diary.montlynumber.presentation

import app.auth.PositiveButtonSemantics
import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2

class TextButtonContent(
    val label: String,
    val flags: Int,
    val kind: Int,
) : (Any, k0.i_2, Int) -> Unit {

  override fun invoke(
      p1: Any,
      p2: k0.i_2,
      p3: Int,
  ) {
    // Kind 0 ignores p1 and p3 and has no D()/X() early return.
    when (kind) {
      0 -> {
        val color = bm.f_2.p(R.color.black_diary, p2)
        val horizontal = 12f
        val modifier = eg.a_2.k0(v0.i_2.d, horizontal, 0f, horizontal, 6f, 2)
        val textStyle = (p2 as k0.w_2).k(d9_2.a) as c9_2
        // Example: flags 0x1000 give (0x1000 shr 9) and 0xe = 8, so this call receives 0x30038.
        a9_2.b(
            label, modifier, color, 0L, null, z1.o_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle.h, p2, flags shr 9 and 0xe or 0x30030, 0, 65496,
        )
      }
      // Kinds 1 and above cast p1 to RowScope, so another type throws; kind 0 ignores p1.
      1 -> renderButtonText(p1 as androidx.compose.foundation.layout.RowScope, p2, p3)
      2 -> renderButtonText(p1 as androidx.compose.foundation.layout.RowScope, p2, p3)
      3 -> renderButtonText(p1 as androidx.compose.foundation.layout.RowScope, p2, p3)
      else -> renderButtonLabel(p1 as androidx.compose.foundation.layout.RowScope, p2, p3)
    }
  }

  fun renderButtonLabel(
      buttonScope: androidx.compose.foundation.layout.RowScope,
      composer: k0.i_2,
      changed: Int,
  ) {
    // Returns without drawing, after calling X(), when changed masked by 0x51 equals 16 and the
    // composer's D() is true.
    if (changed and 0x51 == 16) {
      val composerImpl = composer as k0.w_2
      if (composerImpl.D()) {
        composerImpl.X()
        return
      }
    }
    a9_2.b(
        label, eg.a_2.i0(e0.g1_2.X(v0.i_2.d, false, PositiveButtonSemantics()), 0f, 4f, 1), 0L, 0L, null,
        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, flags shr 6 and 0xe, 0, 131068,
    )
  }

  fun renderButtonText(
      buttonScope: androidx.compose.foundation.layout.RowScope,
      composer: k0.i_2,
      changed: Int,
  ) {
    if (changed and 0x51 == 16) {
      val composerImpl = composer as k0.w_2
      if (composerImpl.D()) {
        composerImpl.X()
        return
      }
    }
    // Size, weight, color and font family are shared by all three kinds; only the modifier and the
    // flag bits differ.
    val fontSize = com.bumptech.glide.c_2.E(17)
    val fontWeight = z1.o_2(400)
    val color = bm.f_2.p(R.color.blue_primary, composer)
    val fontFamily = z1.h_2.b
    // Kind 3 reaches the else branch, which passes no modifier and uses a different mask.
    when (kind) {
      // Kinds 1 and 2 differ only in the shift. Flags 0x2000 give 0 for kind 1 but 2 for kind 2,
      // so kind 2 passes 0x30c32.
      1 ->
          a9_2.b(
              label, z.a1_2.o(v0.i_2.d, wh.a_2.A, 2), color, fontSize, null, fontWeight, fontFamily, 0L, null,
              f2.l_2(3), 0L, 0, false, 0, 0, null, null, composer, flags shr 9 and 0xe or 0x30c30, 0, 130448,
          )
      2 ->
          a9_2.b(
              label, z.a1_2.o(v0.i_2.d, wh.a_2.A, 2), color, fontSize, null, fontWeight, fontFamily, 0L, null,
              f2.l_2(3), 0L, 0, false, 0, 0, null, null, composer, flags shr 12 and 0xe or 0x30c30, 0, 130448,
          )
      else ->
          a9_2.b(
              label, null, color, fontSize, null, fontWeight, fontFamily, 0L, null,
              f2.l_2(3), 0L, 0, false, 0, 0, null, null, composer, flags shr 12 and 0xe or 0x30c00, 0, 130450,
          )
    }
  }
}
