// Stand-in for Accompanist pager's Modifier.pagerTabIndicatorOffset under the made-up name
// tabs.modifierFor (the code calls it without a receiver): the tab row's indicator follows the pager's
// current tab. Nothing is placed (no drawing), so it is the pager's own modifier on a fresh chain.
package tabs

import androidx.compose.material.TabPosition
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

fun modifierFor(pagerState: PagerState, tabPositions: List<TabPosition>): Modifier =
    Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
