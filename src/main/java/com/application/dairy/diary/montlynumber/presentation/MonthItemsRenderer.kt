/*
 * Draws one row of a lazy list. The entry at the given index, cast to MonthSummary, goes to
 * AnimalTreatmentContent.MonthItemRow with a SelectionHandler, and then ak.c_2.j runs with the
 * grey_theme color.
 */
package com.application.dairy.diary.montlynumber.presentation

import app.dairy.actions.SelectionHandler
import com.fonterra.dairydiary.beta1.R
import treatment.AnimalTreatmentContent

class MonthItemsRenderer(
    items: t0.t_2,
    val host: i4.z_2,
    val kind: Int,
) : (a0.g_2, Int, k0.i_2, Int) -> Unit {

  /**
   * Rows read from this list by index. An index outside it throws IndexOutOfBoundsException, and a
   * non-MonthSummary entry throws ClassCastException.
   */
  val items: List<*> = items

  override fun invoke(
      p1: a0.g_2,
      p2: Int,
      p3: k0.i_2,
      p4: Int,
  ) {
    renderItem(p1, p2, p3, p4)
  }

  fun renderItem(
      lazyItemScope: a0.g_2,
      index: Int,
      composer: k0.i_2,
      flags: Int,
  ) {
    val selectFlags = 32
    // Kind 0 gives the handler 2, and any other kind gives 3.
    val actions = SelectionHandler(host, if (kind == 0) 2 else 3)
    // Compose change flags for the item scope and the index.
    var flags2 = flags
    // Example: flags 0 with e and c both false gives 2 or 16 = 18. Since 18 and 0x2db is 18, not
    // 146, the row is drawn.
    if (flags and 0xe == 0) {
      flags2 = flags or (if (!(composer as k0.w_2).e(lazyItemScope)) 2 else 4)
    }
    if (flags and 0x70 == 0) {
      flags2 = flags2 or (if (!(composer as k0.w_2).c(index)) 16 else selectFlags)
    }
    if (flags2 and 0x2db == 146) {
      val composerImpl = composer as k0.w_2
      if (composerImpl.D()) {
        composerImpl.X()
        return
      }
    }
    AnimalTreatmentContent.MonthItemRow(
        items.get(index) as MonthSummary,
        actions,
        composer,
        ((flags2 and 0xe) shr 3) and 0xe,
    )
    ak.c_2.j(null, bm.f_2.p(R.color.grey_theme, composer), 0f, 0f, composer, 0, 13)
  }
}
