/*
 * Draws a label and value pair, either through one of eight other composable functions chosen by
 * kind 0 to 7, or, for any other kind, as a column of two full-width texts in all_black. The
 * secondary constructor fixes kind to 8, so it always takes the column branch. Kinds 0 to 7 pass
 * changedFlags with its lowest bit set through e_2.l0.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.e2_2
import com.fonterra.dairydiary.beta1.R
import g0.a9_2
import g0.c9_2
import g0.d9_2
import z.a1_2

class ProductFieldsContent(
    val label: String,
    val value: String,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

  /**
   * Takes changedFlags before value, unlike the primary constructor.
   */
  constructor(label: String, changedFlags: Int, value: String) : this(label, value, changedFlags, 8)

  override fun invoke(composer: Composer, changed: Int) {
    when (kind) {
      0 -> kotlin.jvm.internal.k_2.p(label, value, composer, com.bumptech.glide.e_2.l0(changedFlags or 1))
      1 -> com.bumptech.glide.e_2.g(label, value, composer, com.bumptech.glide.e_2.l0(changedFlags or 1))
      2 -> com.bumptech.glide.f_2.i(label, value, composer, com.bumptech.glide.e_2.l0(changedFlags or 1))
      3 -> com.bumptech.glide.f_2.x(label, value, composer, com.bumptech.glide.e_2.l0(changedFlags or 1))
      4 -> ue.c_2.r(label, value, composer, com.bumptech.glide.e_2.l0(changedFlags or 1))
      5 -> ue.c_2.s(label, value, composer, com.bumptech.glide.e_2.l0(changedFlags or 1))
      6 -> mj.a_2.d(label, value, composer, com.bumptech.glide.e_2.l0(changedFlags or 1))
      7 -> hb.a_2.e(label, value, composer, com.bumptech.glide.e_2.l0(changedFlags or 1))
      else -> {
        // changed values of 2 and 6 both mask to 2, so when D() is true X() is called and the
        // function returns without drawing; a changed value of 3 masks to 3 and always draws.
        if ((changed and 0xb) == 2) {
          val composerImpl = composer as k0.w_2
          if (composerImpl.D()) {
            composerImpl.X()
            return
          }
        }
        // Column holding the label and the value, each filling the width with centered text
        val composerImpl = composer as k0.w_2
        composerImpl.d0(-483455358)
        val modifier = v0.i_2.d
        val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composerImpl)
        composerImpl.d0(-1323940314)
        val density = composerImpl.k(c1_2.e) as g2.b_2
        val layoutDirection = composerImpl.k(c1_2.k) as g2.j_2
        val viewConfiguration = composerImpl.k(c1_2.p) as e2_2
        val nodeFactory = p1.g_2.b
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
        if (composerImpl.a !is k0.c_2) {
          com.bumptech.glide.e_2.P()
        }
        composerImpl.g0()
        // When L is true a node is created from nodeFactory, otherwise s0 is called; the e0 calls
        // after this then apply the measure policy, density and layout direction.
        if (composerImpl.L) {
          composerImpl.l(nodeFactory)
        } else {
          composerImpl.s0()
        }
        composerImpl.x = false
        com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, p1.g_2.e)
        com.bumptech.glide.e_2.e0(composerImpl, density, p1.g_2.d)
        com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, p1.g_2.f)
        u.i_2.q(0, materializer, u.i_2.k(composerImpl, viewConfiguration, p1.g_2.g, composerImpl), composerImpl, 2058660585)
        val fullWidth = a1_2.g(modifier, 1.0f)
        val widePadding = 12f
        val narrowPadding = 6f
        val labelModifier = eg.a_2.h0(fullWidth, widePadding, narrowPadding)
        val labelColor = bm.f_2.p(R.color.all_black, composerImpl)
        val labelAlign = f2.l_2(3)
        val typographyLocal = d9_2.a
        // The label's flags are changedFlags shifted right by 9, masked to 0xe, then or 0x30:
        // changedFlags 0x400 gives 2, then 0x32.
        a9_2.b(
          label, labelModifier, labelColor, 0L, null, null, null, 0L, null, labelAlign, 0L, 0, false, 0, 0, null,
          (composerImpl.k(typographyLocal) as c9_2).j, composerImpl, changedFlags shr 9 and 0xe or 0x30, 0, 65016,
        )
        // The value's flags are changedFlags shifted right by 12 and masked to 0xe with nothing
        // added: 0x2000 gives 2 and 0x1000 gives 0.
        a9_2.b(
          value, eg.a_2.k0(a1_2.g(modifier, 1.0f), narrowPadding, widePadding, narrowPadding, 0.0f, 8),
          bm.f_2.p(R.color.all_black, composerImpl), 0L, null, null, null, 0L, null, f2.l_2(3), 0L, 0, false, 0, 0,
          null, (composerImpl.k(typographyLocal) as c9_2).j, composerImpl, changedFlags shr 12 and 0xe, 0, 65016,
        )
        // Called after both texts so they are emitted before this closing call.
        u.i_2.u(composerImpl, false, true, false, false)
      }
    }
  }
}
