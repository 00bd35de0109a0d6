package app.sync4

internal suspend fun doseNumberTask(
    vm: MainViewModel,
    protocolLabels: List<Any?>
) {
    // Results are written into vm.doseNumberDataState rather than returned.
    vm.getDataFromLocalDB.getDoseNumberRelatedData(
        doseNumberState = vm.doseNumberDataState,
        protocolLabels = protocolLabels
    )
}
