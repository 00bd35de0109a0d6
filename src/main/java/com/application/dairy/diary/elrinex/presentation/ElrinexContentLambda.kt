package com.application.dairy.diary.elrinex.presentation

import androidx.compose.foundation.lazy.LazyListScope
import app.customproduct.ui.MappedItemLambda
import app.sync4.DiaryViewModel
import app.sync4.ElrinexLambdas
import k0.a1_2
import kotlin.jvm.internal.Lambda
import ui.helpers.ElrinexHistoryItemLambda

/**
 * caseIndex picks the body. With 0 it fills the lazy list and returns Unit. Any other value
 * returns a new ElrinexHistoryItemLambda and touches no list.
 */
class ElrinexContentLambda(val elrinexState: DiaryViewModel, val elrinexHost: a1_2<*>, val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(invocation: Any?): Any? {
        if (caseIndex == 0) {
            val lazyColumn = invocation as LazyListScope
            val items = elrinexState.elrinexEntries
            lazyColumn.items(
                items.size,
                null,
                MappedItemLambda(ElrinexLambdas.caseId, items, 12),
                com.bumptech.glide.d_2.z(ElrinexItemLambda(items, elrinexState, elrinexHost), -632812321, true)
            )
            // This item is added after the entry items, so it always comes last, even when
            // elrinexEntries is empty.
            lazyColumn.item(content = ElrinexDialogComposables.spacerItem2)
            return Unit
        }
        return ElrinexHistoryItemLambda(11, elrinexState, elrinexHost)
    }
}
