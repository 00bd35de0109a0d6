package selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.melvomex.ProductFormState

/**
 * The group / mob pick of a feed application (AppHelpers.SelectGroupScreen, route
 * la_nav_add_group_mob): the names offered are the farm's recent feed mobs (the view model's mob
 * list) and "New...", for a name typed on the form; the pick goes into the form's categoryName, which
 * the landing screen shows as the group / mob.
 */
class GroupSelection(private val plan: ProductFormState, val groups: List<String>) {
    fun select(group: String) {
        plan.categoryName = group
    }
}

@Composable
fun rememberGroupSelection(plan: ProductFormState, mobs: List<*>?): GroupSelection =
    remember(plan, mobs) { GroupSelection(plan, mobs.orEmpty().map { it.toString() } + "New...") }
