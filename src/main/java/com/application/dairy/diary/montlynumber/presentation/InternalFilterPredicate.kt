/*
 * Predicate on a mob that returns xq.m_2.O0 applied to its id, "internal" and true.
 */
package com.application.dairy.diary.montlynumber.presentation

import app.fdr.MixedAgedMobs

object InternalFilterPredicate:
    Function1<MixedAgedMobs, Boolean> {
    override fun invoke(p1: MixedAgedMobs): Boolean {
        return xq.m_2.O0(p1.id, "internal", true)
    }
}
