/*
 * Maps each MixedAgedMobs to a Boolean from its id, "internal" and true.
 */
package com.application.dairy.diary.montlynumber.presentation

import app.fdr.MixedAgedMobs

object InternalPackageFilter : Function1<MixedAgedMobs, Boolean> {
    override fun invoke(mobs: MixedAgedMobs): Boolean {
        return xq.m_2.O0(mobs.id, "internal", true)
    }
}
