/*
 * Click callback that sets expanded to true, selects the d of items[index], clears the query and
 * makes the banner visible.
 */
package com.application.dairy.diary.dornera.presentation

import app.banner.BannerController
import cq.g_2
import k0.a1_2

class SelectItemAction(private val expanded: a1_2<Boolean?>,
                       private val selected: a1_2<Any?>,
                       private val items: List<g_2>,
                       private val index: Int,
                       private val query: a1_2<String>,
                       private val controller: BannerController): () -> Unit {
    override fun invoke() {
        // items[index] throws IndexOutOfBoundsException for an index outside the list. By then
        // expanded is already true, but selected, query and the banner are left unchanged.
        expanded.value = true;selected.value = items[index].d;query.value = "";controller.setVisible(true)
    }
}
