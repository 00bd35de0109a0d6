package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem

/**
 * The content description of an item of a list held in a state, at index. Kind 2: a monthly
 * check's page title, "<position>. <title>" (position counted from 1, as the page shows it).
 */
class IndexedStateLambda(
    private val index: Int,
    private val kind: Int,
    private val items: State<*>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        val item = (items.value as? List<*>)?.getOrNull(index) as? MonthConfigItem
        val label = if (item == null) "" else "${(item.index ?: index) + 1}. ${item.title ?: ""}"
        s1.q_2.c(scope, label)
    }
}
