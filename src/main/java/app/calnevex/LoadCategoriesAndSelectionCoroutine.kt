/*
 * Fills the category list and selection state from the view model's field metadata. It reads the
 * picklist of the first field whose name ends in Category__c, appends an All Categories entry and
 * copies the stored selected index. An empty fieldItems list leaves all three states untouched.
 */
package app.calnevex

import androidx.compose.runtime.MutableState
import app.sync4.MainViewModel
import com.google.gson.internal.LinkedTreeMap

internal class LoadCategoriesAndSelectionCoroutine(
    private val viewModel: MainViewModel,
    private val categories: MutableState<List<String>>,
    private val selectedCategory: MutableState<List<String>>,
    private val selectedIndex: MutableState<Int>
) {

    fun run() {
        // Load categories and selected index
        if (viewModel.fieldItems.value.isNotEmpty()) {
            try {

                // [0] throws when no field name ends with Category__c. The catch then prints the
                // trace, and all three states keep their old values.
                val categoryField = viewModel.fieldItems.value.filter {
                    it.name?.endsWith("Category__c") ?: false
                }[0]

                // Appends All Categories last, so picklist values [A, B] become [A, B, All
                // Categories]. A null picklist makes the cast throw before any state is set.
                categories.value = (categoryField.picklistValues?.map {
                    it as LinkedTreeMap<*, *>
                }?.map {
                    it["value"]
                } as List<String>) + listOf("All Categories")

                // selectedCategory receives the same list instance as categories.
                selectedCategory.value = categories.value
                selectedIndex.value = viewModel.selectedCategoryIndex.value
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
