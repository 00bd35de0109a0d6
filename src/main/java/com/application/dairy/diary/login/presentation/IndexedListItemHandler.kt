/*
 * Index callback that looks up items[index] and acts by kind: kind 0 passes index and item to a
 * two-argument target function and returns its result, and any other kind writes the item into a
 * MutableState target and returns Unit.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.MutableState

class IndexedListItemHandler(
    private val kind: Int,
    private val target: Any,
    private val items: List<Any>
) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any {
        // The argument must be a Number; toInt truncates a Long or Double, and an index outside
        // items throws IndexOutOfBoundsException in either branch.
        val index = (p1 as Number).toInt()
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Int, Any) -> Any)(index, items[index])
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Any>
                state.value = items[index]
                Unit
            }
        }
    }
}
