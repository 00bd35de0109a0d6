/*
 * Bundles the filter arguments for one repository list query; invoking it runs runDorneRaListQuery
 * with treatmentObjectName fixed to "Withholding" and active passed as activeOnly.
 */
package app.sync3

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal class DorneRaListQuery(
    private val repo: GetDataFromLocalDB,
    private val farmId: String,
    private val animalId: String,
    private val sortField: String,
    private val species: List<String>,
    private val active: Boolean
    ) {
    suspend operator fun invoke() =
        repo.runDorneRaListQuery(
            farmId = farmId,
            animalId = animalId,
            treatmentObjectName = "Withholding",
            activeOnly = active,
            sortField = sortField,
            species = species
        )
}
