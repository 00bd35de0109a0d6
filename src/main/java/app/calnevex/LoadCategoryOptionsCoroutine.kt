/*
 * Loads only the picklist values of the first field ending in Category__c into categoriesState.
 * Unlike the other category loader, it adds no All Categories entry and sets no selection.
 */
package app.calnevex

import androidx.compose.runtime.MutableState
import app.fenmevex.PhotoViewModel
import com.google.gson.internal.LinkedTreeMap

internal class LoadCategoryOptionsCoroutine(
    private val viewModel: PhotoViewModel,
    private val categoriesState: MutableState<List<String>>
) {

    fun run() {
        // Load category options
        if (viewModel.busy.value.isNotEmpty()) {
            try {
                // A missing category field or a null picklist throws inside the try and is
                // swallowed silently, so categoriesState keeps its previous list.
                val categoryField = viewModel.busy.value.filter {
                    it.name?.endsWith("Category__c") ?: false
                }[0]

                categoriesState.value = categoryField.picklistValues
                    ?.map { linkedTreeMap ->
                        (linkedTreeMap as LinkedTreeMap<String, String>)["value"]
                    } as List<String>

            } catch (_: Exception) {
            }
        }
    }
}
