/*
 * Adds index items to a lazy list, each drawn by one shared TimelineItemContent built with count,
 * index and the two colors. An index of 0 adds no items.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.lazy.LazyListScope

class LazyRowItemContent(
  private val index: Int,
  private val count: Int,
  private val colorA: Long,
  private val colorB: Long,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    scope.items(
        index,
        null,
        itemContent = com.bumptech.glide.d_2.z(TimelineItemContent(count, index, colorA, colorB), -201307760, true),
    )
  }
}
