/*
 * Runs six repository queries for today's dashboard and appends their results to two lists owned
 * by the caller. The first list gets one display entry per query, and the second gets one more
 * value from four of the queries. Every query is awaited before any list is touched, so a failing
 * query leaves both lists as they were.
 */
package app.sync3

import com.application.dairy.diary.login.presentation.TodoListItem
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.loadDashboardSummary(
    summaryItems: MutableList<Any?>,
    metricsById: MutableList<Any?>,
    repository: GetDataFromLocalDB,
    animalViewModel: String,
    filters: List<String>
): Any {
    try {
        // Each query is started and awaited before the next one begins
        val deferredHem = async {
            repository.getTodaysHEMData(animalViewModel, filters)
        }
        val awaitedHem: TodoListItem = deferredHem.await()
        val deferredAnimal = async {
            repository.getTodaysAnimalRecordCount(animalViewModel, filters)
        }
        val awaitedAnimal = deferredAnimal.await()
        val deferredLaData = async {
            repository.getTodaysLADataTotalCount(animalViewModel, filters)
        }
        val awaitedLaData = deferredLaData.await()
        val deferredCalving = async {
            repository.getCalvingDueRecord(animalViewModel, filters)
        }
        val awaitedCalving = deferredCalving.await()
        val deferredTreatment = async {
            repository.runTreatmentsList(animalViewModel, filters)
        }
        val awaitedTreatment = deferredTreatment.await()
        val deferredRetired = async {
            repository.getRetiredAnimalCount(animalViewModel)
        }
        val awaitedRetired = deferredRetired.await()
        // Entries are taken by position. Element 0 of each result goes to summaryItems in the
        // order LA data, calving, HEM, treatments, animals, retired. The HEM result is added whole
        // rather than indexed.
        summaryItems.add(awaitedLaData[0])
        summaryItems.add(awaitedCalving[0])
        summaryItems.add(awaitedHem)
        summaryItems.add(awaitedTreatment[0])
        summaryItems.add(awaitedAnimal[0])
        summaryItems.add(awaitedRetired[0])
        // Element 1 is taken only from the LA data, calving, animal count and retired count
        // results, so each call adds four entries to metricsById.
        metricsById.add(awaitedLaData[1])
        metricsById.add(awaitedCalving[1])
        metricsById.add(awaitedAnimal[1])
        return metricsById.add(awaitedRetired[1])
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (exception: Exception) {
    }
    // This line is reached only after a non-cancellation exception was caught and dropped. In that
    // case callers get Unit instead of the Boolean returned by the final add.
    return Unit
}
