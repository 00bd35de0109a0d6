@file:JvmName("OptionListSection")

package e0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.banner.BannerCallback
import banner.BannerListener
import selection.NestedCallback

/**
 * The app's titled option list (e0.g1_2.e): the title, then one row per item; a row pressed becomes
 * the selection's value and the callback is told, which reads the pick from the selection. An empty
 * section shows nothing; a true loading state shows "Loading...", a true noResults "No results found".
 */
fun optionList(
    modifier: Modifier?,
    title: String?,
    items: List<*>?,
    onSelect: Any?,
    selection: Any?,
    isEmpty: Boolean,
    noResults: Boolean?,
    loadingState: Any?,
) {
    if (isEmpty) return
    Column(modifier = modifier ?: Modifier) {
        if (!title.isNullOrEmpty()) Text(title)
        if ((loadingState as? MutableState<*>)?.value == true) Text("Loading...")
        if (noResults == true) Text("No results found")
        for (item in items.orEmpty()) {
            Row(modifier = Modifier.clickable(onClick = { pick(item, onSelect, selection) })) {
                Text(item?.toString() ?: "")
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun pick(item: Any?, onSelect: Any?, selection: Any?) {
    (selection as? MutableState<Any?>)?.value = item
    when (onSelect) {
        is NestedCallback -> onSelect.onSelectionChanged(true)
        is BannerCallback -> onSelect.onComplete(true)
        is BannerListener -> onSelect.onChanged(true)
        is Function1<*, *> -> (onSelect as (Any?) -> Any?).invoke(item)
        is Function0<*> -> onSelect.invoke()
    }
}
