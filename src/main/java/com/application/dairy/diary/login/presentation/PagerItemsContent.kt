/*
 * Pager item content lambda: invoke unpacks four untyped arguments into a scope, an item index, a
 * composer and a change mask. For variants 0 to 3 it then calls renderItem, which runs a skip
 * check on the mask and draws items[index] as a DoListItem for variants 2 and 3.
 */
package com.application.dairy.diary.login.presentation

import app.sync4.DiaryViewModel
import app.widget.NavigationHelper
import screens.DoListItem

internal class PagerItemsContent private constructor(
    private val variant: Int,
    private val items: List<TodoListItem>,
    private val config: Any,
    private val handlers: Any,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The view model and navigation helper are stored as config and handlers, which renderItem
     * casts back to those types.
     */
    internal constructor(
        items: List<TodoListItem>,
        viewModel: DiaryViewModel,
        navigationHelper: NavigationHelper,
        variant: Int,
    ) : this(variant, items, viewModel, navigationHelper)

    /**
     * Variants outside 0..3 ignore their arguments, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0, 1, 2, 3 -> renderItem(
                p1 as a0.g_2,
                (p2 as Number).toInt(),
                p3 as k0.i_2,
                (p4 as Number).toInt()
            )

            else -> Unit // the pager form stands, text kept, in the held-out PagerItemsContentKinds (nothing builds it)
        }
        return Unit
    }

    fun renderItem(scope: a0.g_2, index: Int, composer: k0.i_2, changed: Int) {
        // Skips the item when its scope and index are unchanged
        var dirty = changed
        // Bits 1-3 of changed cover scope and bits 4-6 cover index; when a group is zero, it is
        // filled with 4 or 32 if composer.e or composer.c returns true, else 2 or 16.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as k0.w_2).e(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as k0.w_2).c(index)) 32 else 16)
        }
        // With changed = 128 and both checks false, dirty = 128|2|16 = 146, so the item returns
        // early when D() is true, after calling X().
        if ((dirty and 0x2db) == 146) {
            val skippingComposer = composer as k0.w_2
            if (skippingComposer.D()) {
                skippingComposer.X()
                return
            }
        }
        // index must lie within items, or items[index] throws.
        when (variant) {
            0, 1 -> Unit // variants 0/1 stand, text kept, in the held-out PagerItemsContentKinds (nothing builds them)

            else -> DoListItem(
                items[index],
                config as DiaryViewModel,
                handlers as NavigationHelper
            )
        }
    }
}
