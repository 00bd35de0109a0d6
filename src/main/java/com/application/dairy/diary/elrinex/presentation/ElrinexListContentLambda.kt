/*
 * Composable content callback that draws the items with renderActionList when kind is 0 and with
 * renderActionItems otherwise, passing the navigator and flags or 1 through e_2.l0.
 */
package com.application.dairy.diary.elrinex.presentation

import actionlist.renderActionItems
import actionlist.renderActionList
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.bumptech.glide.e_2

class ElrinexListContentLambda(
    val items: List<*>,
    val navigator: NavController,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> renderActionList(items, navigator, composer, e_2.l0(flags or 1))
            else -> renderActionItems(items, navigator, composer, e_2.l0(flags or 1))
        }
    }
}
