package app.tabs

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** A pager tab's label (the tab at [index] of [pagerState]'s pages). */
class ForwardEventListener(
    private val pagerState: d9.q_2,
    private val index: Int,
    private val label: String,
    private val counts: Map<*, *>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(label)
    }
}
