/*
 * Supplies a sort key for treatment items from their last dose time. A missing time is treated as
 * 0 before it is passed to toSortByHours.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class HoursSortKeySelector(private val repository: GetDataFromLocalDB) : (AllTreatmentModel) -> Comparable<*>? {
    override fun invoke(item: AllTreatmentModel): Comparable<*>? {
        return repository.toSortByHours(item.lastDoseTime ?: 0L)
    }
}
