/*
 * Delegates the season refresh to the view model as a suspending call.
 */
package app.sync4

internal suspend fun refreshSeasonTask(vm: MainViewModel) {
    vm.refreshSeason()
}
