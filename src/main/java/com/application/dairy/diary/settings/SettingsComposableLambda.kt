/*
 * Two-argument composable lambda that renders a row from the captured label and click handler:
 * caseIndex 0 calls MenuRows.menuRow, any other value LinkRows.linkRow. invoke casts its arguments
 * to a Composer and an Int and takes the same path in both branches; flags is passed with its
 * lowest bit set through e_2.l0.
 */
package com.application.dairy.diary.settings

import androidx.compose.runtime.Composer
import app.links.LinkRows
import app.rows.MenuRows
import kotlin.jvm.internal.Lambda

class SettingsComposableLambda(val label: String, val onClick: () -> Unit, val flags: Int, val caseIndex: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    fun renderComposable(composer: Composer?, changed: Int) {
        val index = caseIndex
        val click = onClick
        val text = label
        val f = flags
        when (index) {
            0 -> { MenuRows.menuRow(text, click, composer, com.bumptech.glide.e_2.l0(f or 1)) }
            else -> { LinkRows.linkRow(text, click, composer, com.bumptech.glide.e_2.l0(f or 1)) }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (caseIndex == 0) {
            renderComposable(p1 as Composer?, (p2 as Number).toInt())
            return Unit
        }
        renderComposable(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }
}
