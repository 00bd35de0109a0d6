/*
 * Refills the view model's predominant breed list from the first field whose name contains
 * FDR_Predominant_Breed__c, taking the "value" key of each picklist entry.
 */
package app.sync4

import androidx.compose.runtime.MutableState
import com.application.dairy.diary.dornera.models.FieldsItem
import com.google.gson.internal.LinkedTreeMap

fun loadPredominantBreeds(
    viewModel: MainViewModel,
    fieldsSource: MutableState<List<FieldsItem>>
) {
    // The list is cleared first, so if no field matches or it has no picklist, the list ends up
    // empty.
    viewModel.predominantBreeds.clear()

    val filtered = fieldsSource.value.filter { it.name?.contains("FDR_Predominant_Breed__c") == true }
    val first = filtered.firstOrNull()
    val values = first?.let { field ->
        field.picklistValues
            ?.map { entry ->
                val map = entry as LinkedTreeMap<*, *>
                map["value"]
            }
    }

    viewModel.predominantBreeds.addAll((values as List<String>?).orEmpty())
}
