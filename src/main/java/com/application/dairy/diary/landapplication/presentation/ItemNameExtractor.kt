/*
 * Returns an item's name. A null name throws NullPointerException.
 */
package com.application.dairy.diary.landapplication.presentation

import app.blocks.ApplicationBlockItem

internal object ItemNameExtractor : (ApplicationBlockItem) -> String {
    override fun invoke(item: ApplicationBlockItem): String = item.name!!
}
