/*
 * Draws one pager tab label: a title whose style depends on whether this tab's index equals
 * pagerState.l(), followed by an optional round count badge. The invoke operator only delegates to
 * renderBadge. renderBadge picks one of two layouts by mode: 0 takes the first branch, and every
 * other value takes the second. The two branches differ only in the unselected title color and in
 * how the count is derived from items, so a style change usually has to be made in both places.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fonterra.dairydiary.beta1.R
import theme.resolveFontSize

/**
 * Mode 0 reads items by this tab's index, while any other mode uses only the size of items.
 */
internal class TreatmentCountBadge(
    private val pagerState: d9.q_2,
    private val index: Int,
    private val title: String,
    private val items: List<Map<String, Any>>,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        renderBadge()
    }

    /**
     *   mode 0: title plus a badge with the size of the "First" list, for tabs 0 and 1
     *   mode 1: title plus a badge with the number of items, for tab 0
     */
    @Composable
    private fun renderBadge() {
        // This is recomputed on every recomposition and drives both the title style and the
        // inverted badge colors below.
        val isSelected = pagerState.l() == index
        if (mode == 0) {
            Row(horizontalArrangement = z.k_2.a, verticalAlignment = wh.a_2.F) {
                Text(
                    text = title,
                    modifier = Modifier.padding(end = 5.dp).align(wh.a_2.G),
                    style = if (isSelected) {
                        TextStyle(
                            color = colorResource(R.color.white_all),
                            fontSize = resolveFontSize(15.sp),
                            fontWeight = z1.o_2.n,
                        )
                    } else {
                        TextStyle(
                            color = colorResource(R.color.blue_badge),
                            fontSize = resolveFontSize(15.sp),
                        )
                    },
                )
                // A count above zero shows the badge, while 0 and -1 both hide it. For example, if
                // items[0]["First"] has 3 entries, tab 0 shows 3, and tab 2 always gets -1.
                val listSize = if (index == 0 || index == 1) {
                    if (items.isNotEmpty()) {
                        // items must have an entry at index, so tab 1 with only one map throws.
                        // That map must also hold a non-null "First" list, or the cast throws.
                        val m = items[index]
                        @Suppress("UNCHECKED_CAST")
                        val firstList = m["First"] as List<Any>
                        firstList.size
                    } else {
                        0
                    }
                } else {
                    -1
                }
                if (listSize > 0) {
                    // The badge is a 24 dp square with a 24 dp corner radius, which makes it a
                    // circle. It is filled white when selected and blue_primary otherwise.
                    Row(
                        modifier = Modifier
                            .size(24.dp)
                            .padding(horizontal = 0.dp)
                            .background(
                                if (isSelected) colorResource(R.color.white_all) else colorResource(R.color.blue_primary),
                                RoundedCornerShape(24.dp),
                            ),
                        horizontalArrangement = z.k_2.e,
                        verticalAlignment = wh.a_2.G,
                    ) {
                        // Counts above 99 are capped: 150 shows "99+" and 99 shows "99". The text
                        // color is the inverse of the circle fill.
                        Text(
                            text = if (listSize <= 99) listSize.toString() else "99+",
                            style = TextStyle(
                                color = if (isSelected) colorResource(R.color.blue_primary) else colorResource(R.color.white_all),
                                fontSize = resolveFontSize(10.sp),
                                fontWeight = z1.o_2.l,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }
                }
            }
        } else {
            Row(horizontalArrangement = z.k_2.a, verticalAlignment = wh.a_2.F) {
                Text(
                    text = title,
                    modifier = Modifier.padding(end = 5.dp).align(wh.a_2.G),
                    style = if (isSelected) {
                        TextStyle(
                            color = colorResource(R.color.white_all),
                            fontSize = resolveFontSize(15.sp),
                            fontWeight = z1.o_2.n,
                        )
                    } else {
                        // Here the unselected title uses blue_primary, unlike the blue_badge color
                        // in the mode 0 branch.
                        TextStyle(
                            color = colorResource(R.color.blue_primary),
                            fontSize = resolveFontSize(15.sp),
                        )
                    },
                )
                // Only tab 0 gets a count, and it equals the number of maps in items. For example,
                // five maps on tab 0 show 5, while tab 1 or an empty list hides the badge.
                val badgeCount = if (index == 0 && items.isNotEmpty()) items.size else 0
                if (badgeCount > 0) {
                    Row(
                        modifier = Modifier
                            .size(24.dp)
                            .background(
                                if (isSelected) colorResource(R.color.white_all) else colorResource(R.color.blue_primary),
                                RoundedCornerShape(24.dp),
                            ),
                        horizontalArrangement = z.k_2.e,
                        verticalAlignment = wh.a_2.G,
                    ) {
                        // This badge uses the same 99+ cap and inverted colors as the mode 0
                        // badge.
                        Text(
                            text = if (badgeCount <= 99) badgeCount.toString() else "99+",
                            style = TextStyle(
                                color = if (isSelected) colorResource(R.color.blue_primary) else colorResource(R.color.white_all),
                                fontSize = resolveFontSize(10.sp),
                                fontWeight = z1.o_2.l,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }
                }
            }
        }
    }
}
