/*
 * Loads dose-number data for the given protocol labels, which must be string pairs, into
 * vm.doseNumberDataState.
 */
package app.sync4

import kotlinx.coroutines.Dispatchers

internal suspend fun doseNumberTask(
    vm: MainViewModel,
    protocolLabels: List<Any?>
) {
    vm.getDataFromLocalDB.getDoseNumberRelatedData(
        Dispatchers.IO, vm.doseNumberDataState,
        protocolLabels as List<Pair<String, String>>
    )
}
