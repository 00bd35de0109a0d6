package com.application.dairy.diary.login.presentation

/** Every mode reads the item at the given index and returns null. */
class ListItemGetter(private val list: List<*>, val mode: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // The read still throws for an out-of-range index or a non-Number argument.
        list[(index as Number).toInt()]
        return null
    }
}
