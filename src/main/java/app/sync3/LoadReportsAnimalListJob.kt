/*
 * A thin wrapper that returns whatever runReportsAnimalListQuery returns for the given farm, date
 * range and product types.
 */
package app.sync3

import com.application.dairy.diary.utils.AccessDateRangeData

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

class LoadReportsAnimalListJob(
    private val db: GetDataFromLocalDB,
    private val farmId: String,
    private val treatmentDateTime: String,
    private val treatmentDateTimeTo: String,
    private val animalProductTypes: List<AccessDateRangeData>,
    private val activeFlagOnly: Boolean,
) {
    /**
     * The order differs from the constructor: activeFlagOnly is passed before animalProductTypes.
     */
    suspend operator fun invoke() = db.runReportsAnimalListQuery(
        farmId, treatmentDateTime, treatmentDateTimeTo, activeFlagOnly, animalProductTypes
    )
}
