package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchState

/**
 * The option list of a search form, by kind. Kind 9 (the only kind a line builds: the whole-herd drug
 * search, AppUtils.WholeHerdTreatmentScreen): while the list is open (expanded), the matching extra
 * options and then the matching products, one row each; a row puts its name in the search field,
 * closes the list and submits.
 */
class ListContent(
    private val formState: WholeHerdSearchState,
    private val extraOptions: List<String>,
    private val options: List<String>,
    private val onSubmit: () -> Unit,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (!expanded.value) return
        scope.items(extraOptions + options) { name ->
            Text(
                text = name,
                modifier = Modifier.padding(vertical = 8.dp).clickable {
                    formState.searchText.value = TextFieldValue(name)
                    expanded.value = false
                    onSubmit()
                }
            )
        }
    }
}
